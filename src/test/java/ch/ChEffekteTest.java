/*
 * Tests ChEffekte on an 8x8 KachelFeld. The field is an instance field, so each test method starts
 * with a fresh one, because JUnit builds a new test object per method. Most tests fill the field
 * with farbig or with streifen, run one effect and then compare tile colours, read through
 * getKachel, against values worked out by hand.
 */
package ch;

import static org.junit.Assert.assertEquals;

import java.awt.Color;

import org.junit.Test;

public class ChEffekteTest {

	KachelFeld feld = new KachelFeld(8, 8);
	ChEffekte effekt = new ChEffekte(feld);

	/** Gibt jeder Kachel der Zeile y das Grau (y+1)*10. */
	static void streifen(KachelFeld f) {
		// Linear index n runs row by row, so n / 8 is the row: n = 19 lies in row 2 and gets grey
		// 30.
		for (int n = 0; n < 64; n++) {
			int wert = (n / 8 + 1) * 10;
			f.setKachel(n, new Color(wert, wert, wert));
		}
	}

	void zeile(int y, Color c) {
		for (int x = 0; x < 8; x++) {
			feld.setKachel(x, y, c);
		}
	}

	/** Prüft, dass jede Kachel der Zeilen von bis bis die Farbe c hat. */
	void pruefeZeilen(int von, int bis, Color c) {
		for (int y = von; y <= bis; y++) {
			for (int x = 0; x < 8; x++) {
				assertEquals("(" + x + ", " + y + ")", c, feld.getKachel(x, y).getColor());
			}
		}
	}

	int rot(int x, int y) {
		return feld.getKachel(x, y).getColor().getRed();
	}

	@Test
	public void farbigFuelltAlleUndDunklerSenktBisNull() {
		effekt.farbig(new Color(10, 200, 30));
		pruefeZeilen(0, 7, new Color(10, 200, 30));
		// The expected colour shows that each channel loses 20 and stops at 0: (10, 200, 30)
		// becomes (0, 180, 10).
		effekt.dunkler(20);
		pruefeZeilen(0, 7, new Color(0, 180, 10));
	}

	@Test
	public void hochRunterUndMoveSchiebenEineZeileMitSchwarzAmRand() {
		streifen(feld);
		// After hoch, row y holds the grey of former row y+1, which is (y+2)*10, and the freed
		// bottom row is black.
		effekt.hoch();
		for (int y = 0; y < 7; y++) {
			pruefeZeilen(y, y, new Color((y + 2) * 10, (y + 2) * 10, (y + 2) * 10));
		}
		pruefeZeilen(7, 7, Color.BLACK);

		streifen(feld);
		// streifen refills the field first, so runter starts from the same stripes and not from
		// the result of hoch.
		effekt.runter();
		pruefeZeilen(0, 0, Color.BLACK);
		for (int y = 1; y < 8; y++) {
			pruefeZeilen(y, y, new Color(y * 10, y * 10, y * 10));
		}

		// The second field is compared with feld as runter left it, so move must shift exactly
		// like runter.
		KachelFeld gefiltert = new KachelFeld(8, 8);
		streifen(gefiltert);
		new ChEffekte(gefiltert).move();
		for (int n = 0; n < 64; n++) {
			assertEquals(feld.getKachel(n).getColor(), gefiltert.getKachel(n).getColor());
		}
	}

	/** Eine weisse Zeile im schwarzen Feld steht nach einem Aufruf höchstens eine Zeile weiter. */
	@Test
	public void zufallsschiebenBewegtEineFarbeHoechstensEineZeile() {
		// The random effects run ten rounds, and each round resets the field to black before
		// drawing the white row.
		for (int n = 0; n < 10; n++) {
			effekt.farbig(Color.BLACK);
			zeile(0, Color.WHITE);
			effekt.zufallsRunter();
			// A white row that starts in row 0 can reach row 1 at most, so rows 2 to 7 must stay
			// black.
			pruefeZeilen(2, 7, Color.BLACK);

			effekt.farbig(Color.BLACK);
			zeile(7, Color.WHITE);
			effekt.zufallsHoch();
			pruefeZeilen(0, 5, Color.BLACK);
		}
	}

	@Test
	public void filterGewichtetVertikalZuerstKlemmtUndSiehtAussenSchwarz() {
		effekt.farbig(new Color(100, 100, 100));
		feld.setKachel(3, 3, Color.WHITE);
		double[][] f = { { 0, -1, 0 }, { 2, 0, 0 }, { 0, 0, 0 } }; // oben -1, links 2
		// The first array index is the vertical offset, so f[0][1] weighs the tile above and
		// f[1][0] the tile to the left; the tile's own weight f[1][1] is 0.
		effekt.filter(f);
		assertEquals(255, rot(4, 3)); // 2 * 255 - 100, geklemmt
		assertEquals(0, rot(3, 4)); // 2 * 100 - 255, geklemmt
		// Both neighbours of (5, 5) are grey: 2 * 100 - 100 = 100.
		assertEquals(100, rot(5, 5));
		assertEquals(200, rot(5, 0)); // oben ausserhalb: schwarz
		assertEquals(0, rot(0, 5)); // links ausserhalb: schwarz
	}

	@Test
	public void glaettungVerteiltGruenUndDunkeltDenRand() {
		effekt.farbig(Color.RED);
		feld.setKachel(4, 4, Color.GREEN);
		// The centre keeps 80 % of its colour and each of the four neighbours adds 5 %, with
		// results rounded down: 0.8 * 255 = 204 green plus 4 * 0.05 * 255 = 51 red.
		effekt.glaettung();
		assertEquals(new Color(51, 204, 0), feld.getKachel(4, 4).getColor()); // 80 % bleiben
		Color nachbar = new Color(242, 12, 0); // je 5 % Grün
		assertEquals(nachbar, feld.getKachel(4, 3).getColor());
		assertEquals(nachbar, feld.getKachel(3, 4).getColor());
		assertEquals(nachbar, feld.getKachel(5, 4).getColor());
		assertEquals(nachbar, feld.getKachel(4, 5).getColor());
		assertEquals(Color.RED, feld.getKachel(2, 2).getColor());
		assertEquals(242, rot(0, 2)); // ein Nachbar ausserhalb
		// The two black outside neighbours add nothing, so 90 % of 255 = 229.5 is rounded down to
		// 229.
		assertEquals(229, rot(0, 0)); // zwei Nachbarn ausserhalb
	}
}
