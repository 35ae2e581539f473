package work.waybill.app.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Custom Annotation used to provide dependency for specific Activity
 */

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {
}
