package ch;

import java.awt.Color;
import java.awt.Graphics;

public class Kachel {

	// parameter
	int xpos = 0;
	int ypos = 0;
	int xdim = 50;
	int ydim = 50;

	int xOffset = 270;
	int yOffset = 100;

	int kachelFeldBreite = 8;
	int rand = 10;

	Color farbe;

	/**
	 * Shared by all tiles of every field and never reset, so a second field would be placed after
	 * the first.
	 */
	static int kachelCounter = 0; //hier wird jede neu erstellte Kachel mit einem Index belegt und platziert

	public Kachel(Color neueFarbe) {
		farbe = neueFarbe;
		xdim = 50;
		ydim = 50;

		// Tile n lands at column n%8, row n/8, e.g. tile 9 at (340, 170).
		xpos = xOffset + rand + (kachelCounter % kachelFeldBreite) * (xdim + rand);
		ypos = yOffset + rand + (kachelCounter / kachelFeldBreite) * (ydim + rand);

		kachelCounter++;

	}// Konstruktor mit Parametern

	public Kachel() {
		this(Color.BLACK); //Konstruktor ohne Parameter 
	}

	public void setColor(int r, int g, int b) { // setzt die Farbe des Objekts

		// die if-Anfragen regeln Grenzwerte für die Farbe
		if (r > 255) {
			r = 255;
		}
		if (r < 0) {
			r = 0;
		}

		if (g > 255) {
			g = 255;
		}
		if (g < 0) {
			g = 0;
		}

		if (b > 255) {
			b = 255;
		}
		if (b < 0) {
			b = 0;
		}

		farbe = new Color(r, g, b);

	}

	/**
	 * Unlike the int version, this does no clamping.
	 */
	public void setColor(Color c) {
		farbe = c;
	}

	public Color getColor() {
		return farbe;
	}

	public void zeichnen(Graphics g) {
		g.setColor(farbe);
		g.fillRect(xpos, ypos, xdim, ydim);
	}

}
