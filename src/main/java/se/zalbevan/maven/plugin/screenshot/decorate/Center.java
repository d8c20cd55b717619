/*
 * Supplies the center of a component's bounds as the docking point for DockLayout, optionally
 * passing it an offset.
 */
package se.zalbevan.maven.plugin.screenshot.decorate;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.Point2D;

/**
 * Uses component center
 */
public class Center extends DockLayout
{
	/**
	 * Centered on component
	 */
    public Center ()
    {
    }

	/**
	 * Centered on component
	 */
   public Center(Point offset)
    {
    	super (offset);
    }

	@Override
	protected Point2D getDockingPoint(Rectangle bounds) {
		// For bounds x=10, y=20, width=100, height=40 this yields the point (60, 40).
		return new Point2D.Double(bounds.getCenterX(), bounds.getCenterY());
	}
}
