/*
 * Places a decorator so that its center lands on a docking point, which subclasses choose from the
 * component's bounds, shifted by an offset.
 */
package se.zalbevan.maven.plugin.screenshot.decorate;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.Point2D;

import javax.swing.JComponent;

/**
 * Centers the decorator on the docking point, moved by an offset
 */
public abstract class DockLayout implements DecoratorLayout
{
	private Point offset = new Point();

	/**
	 * No offset
	 */
	public DockLayout()
	{
	}

	/**
	 * @param offset
	 */
	public DockLayout(Point offset)
	{
		this.offset = offset;
	}

	protected abstract Point2D getDockingPoint(Rectangle bounds);

	@Override
	public Point2D getPosition(JComponent component, JComponent decorator)
	{
		Point2D point = getDockingPoint(component.getBounds());
		var size = decorator.getPreferredSize();
		// Bounds (10,20,100,40), a 20x10 decorator, an offset of (1,2) and a docking point of
		// (60,40) give (51,37).
		return new Point2D.Double(point.getX() + offset.x - size.width / 2.0, point.getY() + offset.y - size.height / 2.0);
	}
}
