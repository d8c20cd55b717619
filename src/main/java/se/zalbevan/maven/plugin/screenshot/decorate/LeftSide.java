package se.zalbevan.maven.plugin.screenshot.decorate;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.Point2D;

/**
 * Uses left edge of component
 *
 */
public class LeftSide extends DockLayout
{
	/**
	 * Left edge of component at mid height
	 */
    public LeftSide ()
    {
    }

	/**
	 * Left edge of component at provided offset from mid height
	 * @param offset
	 */
   public LeftSide(Point offset)
    {
    	super (offset);
    }

	@Override
	protected Point2D getDockingPoint(Rectangle bounds) {
		// Left edge at mid height; bounds (10,20,100,40) give (10,40), ignoring the width.
		return new Point2D.Double(bounds.getX(), bounds.getCenterY());
	}
}
