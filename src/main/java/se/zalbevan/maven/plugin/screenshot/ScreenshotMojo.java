/*
 * Runs as the Maven goal screenshot. It scans the compiled test classes and loads each one through
 * a class loader over the test classpath. For every method carrying Screenshot, it renders the
 * returned Swing component into a PNG in the output directory. Each render sizes the component
 * tree, lays it out from the top down and paints it. It then walks the tree again to draw
 * decorators and red emphasis outlines on top.
 */
package se.zalbevan.maven.plugin.screenshot;

import java.awt.*;
import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.*;
import java.net.*;
import java.nio.file.*;
import java.util.List;
import java.util.Locale;

import javax.imageio.ImageIO;
import javax.swing.JComponent;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.maven.plugin.*;
import org.apache.maven.plugins.annotations.Mojo;
import org.apache.maven.plugins.annotations.Parameter;
import org.apache.maven.plugins.annotations.ResolutionScope;

import se.zalbevan.maven.plugin.screenshot.decorate.*;

/**
 * Writes a PNG of the component that each {@link Screenshot} method returns
 */
@Mojo(name = "screenshot", requiresDependencyResolution = ResolutionScope.TEST)
public class ScreenshotMojo extends AbstractMojo
{
	@Parameter(defaultValue = "${project.build.testOutputDirectory}")
	File testClassesDirectory;

	@Parameter(defaultValue = "${project.testClasspathElements}", readonly = true)
	List<String> classpathElements;

	@Parameter(defaultValue = "${project.build.directory}/screenshots")
	File outputDirectory;

	@Parameter(property = "locales", defaultValue = "en")
	List<String> locales;

	@Override
	public void execute() throws MojoExecutionException
	{
		Path root = testClassesDirectory.toPath();
		URL[] urls = new URL[classpathElements.size()];
		outputDirectory.mkdirs();
		try {
			for (int i = 0; i < urls.length; i++) {
				urls[i] = new File(classpathElements.get(i)).toURI().toURL();
			}
			var loader = new URLClassLoader(urls, getClass().getClassLoader());
			for (Path file : (Iterable<Path>) Files.walk(root)::iterator) {
				String name = root.relativize(file).toString();
				if (name.endsWith(".class")) {
					// Turns a relative path such as se/zalbevan/X.class into the binary name
					// se.zalbevan.X, and nested classes keep their $ form.
					for (Method method : loader.loadClass(name.replace(".class", "").replace(File.separatorChar, '.')).getDeclaredMethods()) {
						take(method);
					}
				}
			}
		} catch (Exception e) {
			throw new MojoExecutionException(e.toString(), e);
		}
	}

	private void take(Method method) throws Exception
	{
		Screenshot screenshot = method.getAnnotation(Screenshot.class);
		if (screenshot == null) {
			return;
		}
		// ObjectUtils.Null.class marks an unset targetClass, and an empty scene falls back to the
		// method name, which gives ScreenshotMojoTest-scene for the test's method.
		String name = (screenshot.targetClass() == ObjectUtils.Null.class ? method.getDeclaringClass() : screenshot.targetClass()).getName()
				+ "-" + (screenshot.scene().isEmpty() ? method.getName() : screenshot.scene());
		// A single empty locale means one render under the current default locale, with no suffix
		// in the file name.
		for (String locale : screenshot.oneForEachLocale() ? locales : List.of("")) {
			if (!locale.isEmpty()) {
				Locale.setDefault(Locale.forLanguageTag(locale));
			}
			// A fresh instance and component are built for each locale, after the default locale
			// is set. Instance methods therefore need a no-argument constructor that newInstance
			// can call.
			var component = (JComponent) method.invoke(Modifier.isStatic(method.getModifiers()) ? null : method.getDeclaringClass().getDeclaredConstructor().newInstance());
			component.setSize(component.getPreferredSize());
			// The first pass lays out parents before children, so each child has its bounds before
			// its own doLayout places the grandchildren.
			walk(component, null);
			var image = new BufferedImage(component.getWidth(), component.getHeight(), BufferedImage.TYPE_INT_ARGB);
			var g2d = image.createGraphics();
			component.paint(g2d);
			walk(component, g2d);
			ImageIO.write(image, "png", new File(outputDirectory, name + (locale.isEmpty() ? "" : "_" + locale) + ".png"));
		}
	}

	/**
	 * With a null g2d it only lays out. Otherwise it draws this component's decorations in its
	 * parent's coordinates, then recurses with a copy translated by the component's position, so
	 * child bounds map to image pixels.
	 */
	private static void walk(JComponent component, Graphics2D g2d)
	{
		if (g2d == null) {
			component.doLayout();
		} else {
			if (component.getClientProperty(ScreenshotDecorator.CLIENT_PROPERTY_KEY) instanceof ScreenshotDecorator decorator) {
				decorator.paint(g2d, component, (JComponent) decorator);
			}
			if (Boolean.TRUE.equals(component.getClientProperty(Emphasizer.CLIENT_PROPERTY_KEY))) {
				g2d.setColor(Color.RED);
				g2d.draw(component.getBounds());
			}
			// Because create gives a copy, the translation stays within this subtree and siblings
			// keep the parent's origin.
			g2d = (Graphics2D) g2d.create();
			g2d.translate(component.getX(), component.getY());
		}
		for (Component child : component.getComponents()) {
			if (child instanceof JComponent nested) {
				walk(nested, g2d);
			}
		}
	}
}
