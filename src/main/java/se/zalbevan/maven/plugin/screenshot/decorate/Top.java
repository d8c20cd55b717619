package se.zalbevan.maven.plugin.screenshot.decorate;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.Point2D;

/**
 * Uses component top center
 */
public class Top extends DockLayout
{
	/**
	 * Centered at top of component
	 */
    public Top()
    {
    }

	/**
	 * Centered at top of component
	 */
   public Top(Point offset)
    {
    	super (offset);
    }

	@Override
	protected Point2D getDockingPoint(Rectangle bounds) {
		// Swing's y grows downward, so getY() is the top edge; bounds (10,20,100,40) give (60,20).
		return new Point2D.Double(bounds.getCenterX(), bounds.getY());
	}
}
