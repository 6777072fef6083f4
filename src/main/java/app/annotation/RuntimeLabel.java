package app.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Annotation kept at runtime that carries a single string value.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface RuntimeLabel {
	String value();
}
