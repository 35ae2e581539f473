// Stand-in for the company's REST server, used for runs and tests: one HTTP request, with its
// bearer token and its form or multipart fields and files.
package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

final class Request {

    final String method;
    final String path;
    final String token;
    final Map<String, String> params = new HashMap<>();
    /** Uploaded files by part name; fileNames holds the names the client gave them. */
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, String> fileNames = new HashMap<>();

    Request(HttpExchange ex) throws IOException {
        method = ex.getRequestMethod();
        path = ex.getRequestURI().getPath();
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : "";
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        // Latin-1 keeps every byte as one char, so file parts come back unchanged.
        String body = new String(readAll(ex.getRequestBody()), ISO_8859_1);
        if (type == null) return;
        if (type.startsWith("multipart/form-data")) multipart(body, type);
        else if (type.startsWith("application/x-www-form-urlencoded")) form(body);
    }

    /** A field's value, "" when absent. */
    String get(String key) {
        String v = params.get(key);
        return v == null ? "" : v;
    }

    private void form(String body) throws IOException {
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            params.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8"),
                    i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
    }

    private void multipart(String body, String type) {
        String boundary = "--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        int pos = body.indexOf(boundary);
        while (pos >= 0 && !body.startsWith("--", pos + boundary.length())) {
            int start = body.indexOf("\r\n", pos) + 2;
            int end = body.indexOf("\r\n" + boundary, start);
            int split = body.indexOf("\r\n\r\n", start);
            if (start < 2 || end < 0 || split < 0 || split > end) break;
            String head = body.substring(start, split);
            byte[] content = body.substring(split + 4, end).getBytes(ISO_8859_1);
            String name = attribute(head, "name"), file = attribute(head, "filename");
            if (file != null && !file.isEmpty()) {
                files.put(name, content);
                fileNames.put(name, file.substring(Math.max(file.lastIndexOf('/'), file.lastIndexOf('\\')) + 1));
            } else if (name != null && file == null) {
                params.put(name, new String(content, UTF_8));
            }
            pos = end + 2;
        }
    }

    private static String attribute(String head, String key) {
        Matcher m = Pattern.compile(";\\s*" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
