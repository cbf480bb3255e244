/*
 * Holds tiles in a row-major array with a width and height; reads outside the bounds return one
 * shared black dummy tile, while writes index the array unchecked. Kachel positions come from a
 * static counter, so creating the dummy also takes a screen slot.
 */
package ch;

import java.awt.Color;
import java.awt.Point;

public class KachelFeld implements Cloneable {

	int breite; // definition einer ganzzahligen Eigenschaft
	int hoehe;
	Kachel[] feld;
	Kachel dummyKachel;

	// initialisierung des Objekts
	public KachelFeld(Kachel[] kacheln) {
		// Assumes a square: 64 tiles give 8x8.
		breite = (int) Math.round(Math.sqrt(kacheln.length));
		hoehe = breite;

		feld = kacheln;
		dummyKachel = new Kachel(Color.BLACK);
	}

	public KachelFeld(int xAnzahl, int yAnzahl) {
		breite = xAnzahl;
		hoehe = yAnzahl;

		feld = new Kachel[breite * hoehe];
		for (int n = 0; n < feld.length; n++) {
			feld[n] = new Kachel(Color.BLUE);
		}
		dummyKachel = new Kachel(Color.BLACK);
	}

	/**
	 * Changes geometry only; feld keeps its length.
	 */
	public void setBreite(int b) {
		breite = b;
	}

	public void setHoehe(int h) {
		hoehe = h;
	}

	/**
	 * Leaves feld and dummyKachel null.
	 */
	public KachelFeld() {

	}

	public int getBreite() {
		return breite;
	}

	public int getHoehe() {
		return hoehe;
	}

	public Kachel[] getFeld() {
		return feld;
	}

	public Kachel[] get() {
		return feld;
	}

	int getIndex(int x, int y) {
		// With breite 8, (3,2) maps to 19; getPoint maps it back.
		return x + (y * breite);
	}

	int getIndex(Point p) {
		return getIndex(p.x, p.y);
	}

	Point getPoint(int n) {
		return new Point((n % breite), (n / breite));
	}

	public boolean indexOk(int x, int y) {
		boolean flag = true;
		if (x < 0) {
			flag = false;
		}
		if (y < 0) {
			flag = false;
		}
		if (x >= breite) {
			flag = false;
		}
		if (y >= hoehe) {
			flag = false;
		}

		return flag;
	}

	public void setKachel(int x, int y, Color c) {
		// No bounds check: (8,0) in an 8-wide field lands on (0,1).
		feld[getIndex(x, y)].setColor(c);
	}

	public void setKachelFarbe(int x, int y, Color c) {
		feld[getIndex(x, y)].setColor(c);
	}

	public void setKachel(int x, int y, Kachel k) {
		feld[getIndex(x, y)] = k;
	}

	public void setKachel(int n, Color c) {
		feld[n].setColor(c);
	}

	public void setKachelFarbe(int n, Color c) {
		feld[n].setColor(c);
	}

	public Kachel[] getKacheln() {
		return feld;
	}

	public Kachel getKachel(int index) {
		return feld[index];
	}

	public Kachel getKachel(int x, int y) {
		if (indexOk(x, y) == false) {
			return dummyKachel;
		} else {
			return feld[getIndex(x, y)];
		}
	}

	/**
	 * Object.clone is shallow, so the copy shares feld and the dummy.
	 */
	public KachelFeld clone() {
		try {
			return (KachelFeld) super.clone();

		} catch (CloneNotSupportedException e) {
		}
		return null;
	}
}
