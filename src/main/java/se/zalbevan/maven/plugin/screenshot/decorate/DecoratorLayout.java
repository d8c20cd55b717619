package se.zalbevan.maven.plugin.screenshot.decorate;

import java.awt.geom.Point2D;

import javax.swing.JComponent;

/**
 * Interface for dock layout definitions
 *
 */
public interface DecoratorLayout
{
	/**
	 * Identify coordinate for docking 
	 * @param component
	 * @param decorator
	 * @return coordinate placing the decorator as required by layout definition
	 */
	public Point2D getPosition(JComponent component, JComponent decorator);
}
