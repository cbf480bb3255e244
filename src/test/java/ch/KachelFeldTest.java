/*
 * Tests KachelFeld coordinates, the shared dummy tile off the grid, sizing from a tile array, a
 * shallow clone, and the clamping in Kachel.setColor.
 */
package ch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.awt.Color;
import java.awt.Point;

import org.junit.Test;

public class KachelFeldTest {

	KachelFeld feld = new KachelFeld(8, 8);

	@Test
	public void koordinatenSindZeilenweiseUndAussenLiegtDieSchwarzeDummyKachel() {
		// The index is y * width + x: 2 * 8 + 3 = 19.
		assertEquals(19, feld.getIndex(3, 2));
		assertEquals(new Point(3, 2), feld.getPoint(19));
		assertSame(feld.getKachel(19), feld.getKachel(3, 2));

		// Each of the four sides just past the grid returns the one shared dummy tile, never null.
		for (Point p : new Point[] { new Point(-1, 0), new Point(8, 0), new Point(0, -1), new Point(0, 8) }) {
			assertSame(feld.dummyKachel, feld.getKachel(p.x, p.y));
		}
		assertEquals(Color.BLACK, feld.getKachel(8, 0).getColor());
	}

	@Test
	public void feldAusKachelArrayIstQuadratisch() {
		// From 50 tiles the side comes out as 7, so the square root is rounded down.
		KachelFeld quadrat = new KachelFeld(new Kachel[50]);
		assertEquals(7, quadrat.getBreite());
		assertEquals(7, quadrat.getHoehe());
	}

	@Test
	public void cloneTeiltDieKacheln() {
		// The clone shares its Kachel objects with the original, so a colour set through the copy
		// shows in both.
		KachelFeld kopie = feld.clone();
		kopie.setKachel(5, Color.GREEN);
		assertSame(feld.getKachel(5), kopie.getKachel(5));
		assertEquals(Color.GREEN, feld.getKachel(5).getColor());
	}

	@Test
	public void setColorKlemmtAuf0Bis255() {
		Kachel k = new Kachel();
		k.setColor(300, -5, 128);
		assertEquals(new Color(255, 0, 128), k.getColor());
	}
}
