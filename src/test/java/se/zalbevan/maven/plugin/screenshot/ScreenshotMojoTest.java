/*
 * Tests the mojo end to end on its own compiled class and checks DockLayout placement. The class
 * also serves as a decorator that marks the docked center with a small blue square.
 */
package se.zalbevan.maven.plugin.screenshot;

import static org.junit.Assert.*;

import java.awt.*;
import java.awt.geom.*;
import java.io.File;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.*;

import org.junit.Test;

import se.zalbevan.maven.plugin.screenshot.decorate.*;

public class ScreenshotMojoTest extends JComponent implements ScreenshotDecorator
{
	public Rectangle2D getBounds(JComponent component, JComponent decorator)
	{
		return null;
	}

	public void paint(Graphics2D g2d, JComponent component, JComponent decorator)
	{
		var point = new Center().getPosition(component, decorator);
		g2d.setColor(Color.BLUE);
		g2d.fillRect((int) point.getX(), (int) point.getY(), 2, 2);
	}

	@Screenshot
	public JComponent scene()
	{
		JPanel leaf = new JPanel();
		// The mojo builds a fresh instance for each render, so that instance becomes the leaf's
		// decorator.
		leaf.putClientProperty(ScreenshotDecorator.CLIENT_PROPERTY_KEY, this);
		JPanel inner = new JPanel();
		inner.add(leaf);
		inner.putClientProperty(Emphasizer.CLIENT_PROPERTY_KEY, true);
		JPanel root = new JPanel();
		root.add(inner);
		return root;
	}

	@Test
	public void writesScreenshotWithDecorationsInEachLocale() throws Exception
	{
		var mojo = new ScreenshotMojo();
		mojo.testClassesDirectory = new File("target/test-classes");
		// With an empty classpath, loading falls through to the test's own loader, which already
		// sees target/test-classes.
		mojo.classpathElements = List.of();
		mojo.outputDirectory = new File("target/shots");
		mojo.locales = List.of("en", "sv");
		mojo.execute();
		for (String locale : mojo.locales) {
			var image = ImageIO.read(new File(mojo.outputDirectory, getClass().getName() + "-scene_" + locale + ".png"));
			assertEquals(Color.BLUE.getRGB(), image.getRGB(15, 15));
			// FlowLayout's default gap of 5 places the emphasized inner panel at (5,5), so its red
			// outline starts there.
			assertEquals(Color.RED.getRGB(), image.getRGB(5, 5));
		}
	}

	@Test
	public void layoutsCenterDecoratorOnDockingPointMovedByOffset()
	{
		setBounds(10, 20, 100, 40);
		setPreferredSize(new Dimension(20, 10));
		// Top docks at the top edge's midpoint (60,20) and LeftSide at (10,40), and subtracting
		// half the 20x10 size gives the expected points.
		assertEquals(new Point(50, 15), new Top().getPosition(this, this));
		assertEquals(new Point(0, 35), new LeftSide().getPosition(this, this));
		assertEquals(new Point(51, 37), new Center(new Point(1, 2)).getPosition(this, this));
	}
}
