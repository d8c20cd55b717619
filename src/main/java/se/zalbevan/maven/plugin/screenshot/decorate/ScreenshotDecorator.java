package se.zalbevan.maven.plugin.screenshot.decorate;

import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

import javax.swing.JComponent;

/**
 * Interface for scene decorators
 *
 */
public interface ScreenshotDecorator
{
	/**
	 * Key for decorator to attach to JComponent
	 */
	public static final String CLIENT_PROPERTY_KEY = "screenshotDecorator";

    /**
     * Identify bounds of decorator
     * @param component
     * @param decorator
     * @return bound of decorator placed with respect to component
     */
    public Rectangle2D getBounds(JComponent component, JComponent decorator);

    /**
     * Paint decorator
     * @param g2d
     * @param component
     * @param decorator
     */
    public void paint(Graphics2D g2d, JComponent component, JComponent decorator);
 }
