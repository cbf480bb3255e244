/*
 * Applies effects to a shared KachelFeld in place: filling, shifting rows up or down, darkening
 * and 3x3 filters. Neighbours are read through getKachel, so coordinates outside the field yield
 * the black dummy tile, which darkens shifted-in rows and filter borders.
 */
package ch;

import java.awt.Color;

public class ChEffekte {

	KachelFeld feld;

	public ChEffekte(KachelFeld kacheln) {
		feld = kacheln;
	}

	public void farbig(Color c) {
		int b = feld.getBreite();
		int h = feld.getHoehe();

		for (int x = 0; x < b; x++) {
			for (int y = 0; y < h; y++) {
				feld.setKachel(x, y, c);
			}
		}

	}

	public void hoch() {
		int b = feld.getBreite();
		int h = feld.getHoehe();

		// Top-down order lets row y copy row y+1 before that row is overwritten; the last row
		// reads the dummy and turns black.
		for (int y = 0; y < h; y++) {
			for (int x = 0; x < b; x++) {
				Color c = feld.getKachel(x, y + 1).getColor();
				feld.setKachel(x, y, c);
			}
		}

	}

	public void runter() {
		int b = feld.getBreite();
		int h = feld.getHoehe();

		// Bottom-up for the same reason; row 0 finally copies row -1 and turns black.
		for (int y = 0; y < h; y++) {
			for (int x = 0; x < b; x++) {
				Color c = feld.getKachel(x, h - 2 - y).getColor();
				feld.setKachel(x, h - 1 - y, c);
			}
		}

	}

	public void filter(double[][] coefficients) {
		int b = feld.getBreite();
		int h = feld.getHoehe();

		// Buffering keeps every tile computed from the unfiltered colours.
		Color[][] farbe = new Color[b][h];

		for (int y = 0; y < h; y++) {
			for (int x = 0; x < b; x++) {
				double red = 0;
				double green = 0;
				double blue = 0;

				for (int i = 0; i < 3; i++) {
					for (int j = 0; j < 3; j++) {
						// coefficients[j][i] weights the neighbour at dx = i-1, dy = j-1.
						red += feld.getKachel(x + i - 1, y + j - 1).getColor().getRed()
								* coefficients[j][i];
						green += feld.getKachel(x + i - 1, y + j - 1).getColor().getGreen()
								* coefficients[j][i];
						blue += feld.getKachel(x + i - 1, y + j - 1).getColor().getBlue()
								* coefficients[j][i];
					}
				}

				red = limiter(red, 0, 255);
				green = limiter(green, 0, 255);
				blue = limiter(blue, 0, 255);

				farbe[x][y] = new Color((int) red, (int) green, (int) blue);

			}
		}

		for (int y = 0; y < h; y++) {
			for (int x = 0; x < b; x++) {
				feld.setKachelFarbe(x, y, farbe[x][y]);
			}
		}

	}

	public double limiter(double a, double min, double max) {

		if (a < min) {
			a = min;
		}
		if (a > max) {
			a = max;
		}

		return a;
	}

	public void move() {
		double[][] f = new double[3][3];
		// The only weight is the tile above, so the picture moves down one row and the top row
		// turns black.
		double[] f0 = { 0, 1, 0 };
		double[] f1 = { 0, 0, 0 };
		double[] f2 = { 0, 0, 0 };

		f[0] = f0;
		f[1] = f1;
		f[2] = f2;

		filter(f);

	}

	public void glaettung(double staerkeInProzent) { //positiv, 0-100% (über 100 stark gefährlich)
		double[][] f = new double[3][3];
		// Weights sum to 1: 20 gives rest 0.05 and faktor 0.8, so a uniform interior keeps its
		// colour while edges lose their missing neighbours' share.
		double rest = staerkeInProzent / 100 / 4;
		double faktor = 1 - 4 * rest;

		double[] f0 = { 0, rest, 0 };
		double[] f1 = { rest, faktor, rest };
		double[] f2 = { 0, rest, 0 };

		f[0] = f0;
		f[1] = f1;
		f[2] = f2;

		filter(f);

	}

	public void glaettung(){
		glaettung(20.0);
	}
	
	public void dunkler(int faktor) {
		int l = feld.getKacheln().length;

		for (int n = 0; n < l; n++) {
			Color c = feld.getKachel(n).getColor();
			int r = c.getRed();
			int g = c.getGreen();
			int b = c.getBlue();

			// Only the floor is clamped; a negative faktor that lifts a channel past 255 makes the
			// Color constructor throw.
			r -= faktor;
			if (r < 0) {
				r = 0;
			}

			g -= faktor;
			if (g < 0) {
				g = 0;
			}

			b -= faktor;
			if (b < 0) {
				b = 0;
			}

			feld.setKachel(n, new Color(r, g, b));

		}
	}

	public void dunkler(){
		dunkler(1);
	}
	
	public void zufallsRunter() {
		int b = feld.getBreite();
		int h = feld.getHoehe();

		for (int y = 0; y < h; y++) {
			for (int x = 0; x < b; x++) {
				// Each tile independently takes the colour above it with probability 0.5.
				if (zufall(0.5)) {
					Color c = feld.getKachel(x, h - 2 - y).getColor();
					feld.setKachel(x, h - 1 - y, c);
				}

			}
		}

	}

	public void zufallsHoch() {
		int b = feld.getBreite();
		int h = feld.getHoehe();

		for (int y = 0; y < h; y++) {
			for (int x = 0; x < b; x++) {
				if (zufall(0.5)) {
					Color c = feld.getKachel(x, y + 1).getColor();
					feld.setKachel(x, y, c);
				}

			}
		}

	}

	private static boolean zufall(double wahrscheinlichkeit) {
		if (Math.random() < wahrscheinlichkeit) {
			return true;
		}
		return false;
	}

}
