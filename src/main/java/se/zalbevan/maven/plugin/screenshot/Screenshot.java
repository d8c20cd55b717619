package se.zalbevan.maven.plugin.screenshot;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Marks a method as a "method to take screenshot of".
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Screenshot {

	/**
	 * The default value is ObjectUtils.Null, standing for no target class.
	 * @return the target class.
	 */
	Class<?> targetClass() default ObjectUtils.Null.class;

	/**
	 * Annotation members cannot default to null, so an empty string is the default here.
	 */
	String scene() default "";
	
	boolean oneForEachLocale() default true;
}
