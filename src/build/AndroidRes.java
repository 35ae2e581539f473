/*
 * Turns the AARs under the build directory and the app's sources into inputs for aapt, then runs
 * it. main owns the shared state: resDirs, packages and libManifests fill up as each sorted AAR is
 * unpacked. mergeManifests then reads libManifests and writes the manifest that the aapt command
 * points at. Unpacking has to come before fixResForAaptV1 and mergeManifests, and the merge has to
 * come before the aapt call. Any failure ends the process through die with exit status 1.
 */
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.TreeSet;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Android resource step of the Maven build, run by exec-maven-plugin in generate-sources as
 * {@code java src/build/AndroidRes.java <basedir> <buildDir>} (JDK single-file source launch, no compile step),
 * after maven-dependency-plugin copied every AAR into {@code target/aars}.
 * <ol>
 * <li>unpacks each AAR to {@code target/aars/<name>/} and its classes.jar (+ libs/*.jar) into {@code target/classes},
 *     since Maven never puts an .aar on a class path;</li>
 * <li>rewrites the few aapt2-only constructs in AAR res/ that Debian's aapt v1 rejects;</li>
 * <li>merges the AAR manifests' application components, permissions and meta-data into the app manifest
 *     ({@code target/AndroidManifest.xml}) - a small subset of Gradle's manifest merger;</li>
 * <li>runs aapt v1 against the API-29 framework-res.apk: R.java for the app package and every library package into
 *     {@code target/generated-sources/r}, and the binary resource package {@code target/app.ap_} that Robolectric
 *     loads (android_resource_apk in com/android/tools/test_config.properties).</li>
 * </ol>
 */
public class AndroidRes {
    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    static final String TOOLS_NS = "http://schemas.android.com/tools";

    public static void main(String[] args) throws Exception {
        // args[0] is the project base directory and args[1] is the build output directory; with
        // fewer than two arguments this throws ArrayIndexOutOfBoundsException.
        Path base = Path.of(args[0]), out = Path.of(args[1]);
        // The ANDROID_FRAMEWORK_RES environment variable, when set, replaces the default
        // framework-res.apk path.
        Path framework = Path.of(System.getenv().getOrDefault("ANDROID_FRAMEWORK_RES",
                "/usr/share/android-framework-res/framework-res.apk"));
        if (!Files.isRegularFile(framework)) {
            die(framework + " missing: apt-get install -y aapt android-framework-res");
        }
        Path aars = out.resolve("aars"), classes = out.resolve("classes"), gen = out.resolve("generated-sources/r");
        // Only the R output is wiped, so R.java files for library packages that are no longer
        // present do not linger; classes is merely created and keeps whatever it already holds.
        deleteTree(gen);
        Files.createDirectories(classes);
        Files.createDirectories(gen);

        List<Path> resDirs = new ArrayList<>();
        TreeSet<String> packages = new TreeSet<>();
        List<Path> libManifests = new ArrayList<>();
        Path appRes = base.resolve("src/main/res");
        // The app's own res is added before any AAR res, so its -S comes first in the aapt
        // command.
        if (Files.isDirectory(appRes)) resDirs.add(appRes);

        List<Path> aarFiles = new ArrayList<>();
        if (Files.isDirectory(aars)) {
            try (Stream<Path> s = Files.list(aars)) {
                // Sorting gives the same AAR order, and so the same -S and overwrite order, on
                // every run.
                s.filter(p -> p.toString().endsWith(".aar")).sorted().forEach(aarFiles::add);
            }
        }
        for (Path aar : aarFiles) {
            // Only a trailing ".aar" is stripped, so "foo-1.0.aar" unpacks to aars/foo-1.0.
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = aars.resolve(name);
            // Each AAR is unpacked fresh, so the in-place rewrites of fixResForAaptV1 never stack
            // on the results of an earlier run.
            deleteTree(dir);
            unzip(aar, dir, e -> true);
            List<Path> jars = new ArrayList<>();
            if (Files.isRegularFile(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
            Path libs = dir.resolve("libs");
            if (Files.isDirectory(libs)) {
                try (Stream<Path> s = Files.list(libs)) {
                    s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
                }
            }
            for (Path jar : jars) {
                // Every jar lands in the same classes directory, and same-named entries overwrite
                // earlier ones; the filter keeps out META-INF/MANIFEST.MF, any module-info.class
                // and signature files such as META-INF/X.SF.
                unzip(jar, classes, e -> !e.equals("META-INF/MANIFEST.MF") && !e.endsWith("module-info.class")
                        && !e.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)"));
            }
            // The old support library is there only for Glide 3's class references; its resources and
            // manifest would clash with androidx's, so only its classes are taken.
            if (name.startsWith("com.android.support.") || name.startsWith("android.arch.")) continue;
            Path res = dir.resolve("res");
            // A res directory that holds only empty subdirectories is left out of the -S list.
            if (Files.isDirectory(res) && hasFiles(res)) {
                fixResForAaptV1(res);
                resDirs.add(res);
            }
            Path manifest = dir.resolve("AndroidManifest.xml");
            if (Files.isRegularFile(manifest)) {
                libManifests.add(manifest);
                // package has no namespace, so plain getAttribute reads it; it yields "" when the
                // attribute is absent, and such AARs add no R package.
                String pkg = parse(manifest).getDocumentElement().getAttribute("package");
                if (!pkg.isEmpty()) packages.add(pkg);
            }
        }

        Path mergedManifest = out.resolve("AndroidManifest.xml");
        // The lib manifests are merged only after the loop has collected all of them; the returned
        // app package is needed for the next step.
        String appPackage = mergeManifests(base.resolve("src/main/AndroidManifest.xml"), libManifests, mergedManifest);
        // R for the app package comes from the merged manifest itself, so it is removed from the
        // extra packages. For that reason the count printed below adds 1 back.
        packages.remove(appPackage);

        // The AAPT environment variable can replace the aapt binary. -m writes R.java into package
        // directories under -J, and --auto-add-overlay lets later -S directories add new resources
        // instead of only overriding existing ones.
        List<String> cmd = new ArrayList<>(Arrays.asList(System.getenv().getOrDefault("AAPT", "aapt"),
                "package", "-f", "-m", "--auto-add-overlay",
                "-M", mergedManifest.toString(),
                "-I", framework.toString()));
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        // The TreeSet joins in sorted order, for example "a.lib:b.lib".
        if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
        cmd.addAll(Arrays.asList("-J", gen.toString(), "-F", out.resolve("app.ap_").toString()));
        System.out.println("[android-res] " + aarFiles.size() + " AARs, " + resDirs.size() + " res dirs, R for "
                + (packages.size() + 1) + " packages");
        // Any value, even an empty one, turns on printing of the full command.
        if (System.getenv("AAPT_VERBOSE") != null) System.out.println(String.join(" ", cmd));
        int rc;
        try {
            // inheritIO sends aapt's output straight into the build log, and waitFor blocks until
            // aapt exits.
            rc = new ProcessBuilder(cmd).inheritIO().start().waitFor();
        } catch (IOException e) {
            die("cannot run aapt (" + e.getMessage() + "): apt-get install -y aapt android-framework-res");
            // die never returns, but the compiler cannot know that; without this return, rc would
            // be unassigned at the check below.
            return;
        }
        if (rc != 0) die("aapt failed with exit code " + rc + "; command: " + String.join(" ", cmd));
    }

    // ---- aapt v1 compatibility of aapt2-era AAR resources -------------------------------------------------------

    static final Pattern ID_TAG = Pattern.compile("<id name=\"([^\"]+)\"\\s*/>");
    /**
     * Matches only an android:-prefixed attr whose format comes before its name; the replacement
     * drops the format and keeps the rest of the tag, so <attr format="string"
     * name="android:text"/> becomes <attr name="android:text"/>.
     */
    static final Pattern ANDROID_ATTR_FORMAT_1 = Pattern.compile("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"");
    /**
     * Same as above for the other attribute order, name first and format second.
     */
    static final Pattern ANDROID_ATTR_FORMAT_2 = Pattern.compile("<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"");

    /**
     * Rewrites the unpacked copy in place; the kind of rewrite is chosen by the name of the file's
     * immediate parent folder, so qualified folders such as values-v21 or layout-land match too.
     */
    static void fixResForAaptV1(Path res) throws IOException {
        try (Stream<Path> s = Files.walk(res)) {
            // The cast turns the stream into an Iterable so a plain for loop can run
            // Files.writeString, whose IOException a forEach lambda could not throw.
            for (Path f : (Iterable<Path>) s.filter(p -> p.toString().endsWith(".xml"))::iterator) {
                String dir = f.getParent().getFileName().toString();
                String xml = Files.readString(f, StandardCharsets.UTF_8), fixed = xml;
                if (dir.startsWith("values")) {
                    // <id name="x"/> is aapt2-only: aapt v1 wants <item type="id" name="x"/>.
                    fixed = ID_TAG.matcher(fixed).replaceAll("<item type=\"id\" name=\"$1\"/>");
                    // A declare-styleable may not give a format to an android: attribute in aapt v1.
                    fixed = ANDROID_ATTR_FORMAT_1.matcher(fixed).replaceAll("<attr name=\"$1\"");
                    // Each pattern needs its exact spacing and attribute order; an attr with an
                    // extra attribute between the two, or with single quotes, is left as it is.
                    fixed = ANDROID_ATTR_FORMAT_2.matcher(fixed).replaceAll("<attr name=\"$1\"");
                } else if (dir.startsWith("layout")) {
                    // aapt v1 rejects a reference to an id that is only created (@+id) further down the file.
                    fixed = fixed.replace("\"@id/", "\"@+id/");
                }
                // Files are written only when a pattern changed something.
                if (!fixed.equals(xml)) Files.writeString(f, fixed, StandardCharsets.UTF_8);
            }
        }
    }

    // ---- manifest merge (subset) ------------------------------------------------------------------------------------

    static String mergeManifests(Path appManifest, List<Path> libs, Path out) throws Exception {
        // The app manifest is the base; library nodes are copied into this document, and it is
        // written out at the end.
        Document app = parse(appManifest);
        Element root = app.getDocumentElement();
        String pkg = root.getAttribute("package");
        // With no application element, an empty one is appended, so library components have a
        // parent and permissions have a node to go before.
        Element application = firstChild(root, "application");
        if (application == null) {
            application = app.createElement("application");
            root.appendChild(application);
        }
        for (Path libPath : libs) {
            Element lib = parse(libPath).getDocumentElement();
            // Only direct children of the library root are considered; any other top-level tag,
            // such as uses-sdk, is dropped.
            for (Element e : children(lib)) {
                String tag = e.getTagName();
                if (tag.equals("uses-permission") || tag.equals("uses-permission-sdk-23") || tag.equals("uses-feature")
                        || tag.equals("permission")) {
                    // A duplicate is the same tag with the same android:name; two entries without
                    // android:name both have "" and so count as duplicates. Inserting before
                    // application keeps permissions ahead of it.
                    if (find(root, tag, name(e)) == null) root.insertBefore(importClean(app, e, pkg), application);
                }
            }
            Element libApp = firstChild(lib, "application");
            if (libApp == null) continue;
            for (Element e : children(libApp)) {
                // The match is against the merged application as it stands, so a component already
                // added by an earlier library also counts as existing.
                Element existing = find(application, e.getTagName(), name(e));
                if (existing == null) {
                    application.appendChild(importClean(app, e, pkg));
                } else {
                    // e.g. com.google.firebase.components.ComponentDiscoveryService: union of the registrar meta-data.
                    for (Element c : children(e)) {
                        // For a component that already exists, a meta-data child is added only
                        // when its name is new; any other child, such as an intent-filter, is
                        // appended every time, even if identical.
                        if (!c.getTagName().equals("meta-data") || find(existing, "meta-data", name(c)) == null) {
                            existing.appendChild(importClean(app, c, pkg));
                        }
                    }
                }
            }
        }
        // The default Transformer copies the DOM unchanged; INDENT only adds line breaks and
        // indentation to the output.
        var t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.INDENT, "yes");
        t.transform(new DOMSource(app), new StreamResult(out.toFile()));
        return pkg;
    }

    static Element importClean(Document doc, Element e, String pkg) {
        // A node from another Document cannot be appended directly, so it is deep-copied into doc
        // before it is cleaned.
        Element copy = (Element) doc.importNode(e, true);
        clean(copy, pkg);
        return copy;
    }

    /** Drops tools: attributes, fills ${applicationId}. */
    static void clean(Element e, String pkg) {
        NamedNodeMap attrs = e.getAttributes();
        // The attribute map is live, so removals shift later indices; walking from the end means a
        // removal never skips the next attribute.
        for (int i = attrs.getLength() - 1; i >= 0; i--) {
            Attr a = (Attr) attrs.item(i);
            // With namespace-aware parsing, the xmlns:tools declaration is an attribute in the
            // xmlns namespace, not in TOOLS_NS, so it is matched by name.
            if (TOOLS_NS.equals(a.getNamespaceURI()) || "xmlns:tools".equals(a.getName())) {
                e.removeAttributeNode(a);
            } else if (a.getValue().contains("${applicationId}")) {
                // Every occurrence is replaced, so with pkg "a.b", "${applicationId}.provider"
                // becomes "a.b.provider".
                a.setValue(a.getValue().replace("${applicationId}", pkg));
            }
        }
        for (Element c : children(e)) clean(c, pkg);
    }

    static String name(Element e) {
        // Returns "" when there is no android:name; find relies on this.
        return e.getAttributeNS(ANDROID_NS, "name");
    }

    static Element find(Element parent, String tag, String name) {
        // Looks only at direct children and returns the first match.
        for (Element c : children(parent)) {
            if (c.getTagName().equals(tag) && name(c).equals(name)) return c;
        }
        return null;
    }

    static Element firstChild(Element parent, String tag) {
        for (Element c : children(parent)) if (c.getTagName().equals(tag)) return c;
        return null;
    }

    static List<Element> children(Element parent) {
        List<Element> l = new ArrayList<>();
        NodeList nl = parent.getChildNodes();
        // Keeps only element nodes, skipping text and comments, and copies them into a new list,
        // so later appends to parent do not change what callers iterate.
        for (int i = 0; i < nl.getLength(); i++) if (nl.item(i).getNodeType() == Node.ELEMENT_NODE) l.add((Element) nl.item(i));
        return l;
    }

    static Document parse(Path p) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        // Namespace awareness is required for getAttributeNS(ANDROID_NS) and getNamespaceURI to
        // see the android and tools namespaces.
        f.setNamespaceAware(true);
        return f.newDocumentBuilder().parse(p.toFile());
    }

    // ---- files ----------------------------------------------------------------------------------------------------------

    interface EntryFilter { boolean accept(String name); }

    static void unzip(Path zip, Path dest, EntryFilter filter) throws IOException {
        try (ZipFile z = new ZipFile(zip.toFile())) {
            for (Enumeration<? extends ZipEntry> en = z.entries(); en.hasMoreElements(); ) {
                ZipEntry e = en.nextElement();
                // Directory entries are skipped; the parent folders of each file are created just
                // before it is written.
                if (e.isDirectory() || !filter.accept(e.getName())) continue;
                Path target = dest.resolve(e.getName()).normalize();
                // After normalize, an entry such as "../x" resolves outside dest; startsWith
                // compares whole path components, so the unzip stops with an IOException.
                if (!target.startsWith(dest)) throw new IOException("bad zip entry " + e.getName() + " in " + zip);
                Files.createDirectories(target.getParent());
                try (InputStream in = z.getInputStream(e)) {
                    // REPLACE_EXISTING lets a later jar or AAR overwrite an earlier same-named
                    // file.
                    Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    static boolean hasFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) {
            // anyMatch stops the walk at the first regular file found.
            return s.anyMatch(Files::isRegularFile);
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse path order puts "a/b" before "a", so children are deleted before their
            // parents.
            s.sorted((a, b) -> b.compareTo(a)).map(Path::toFile).forEach(File::delete);
        }
    }

    static void die(String msg) {
        System.err.println("[android-res] ERROR: " + msg);
        // Exit status 1 is what the calling build sees as failure.
        System.exit(1);
    }
}
