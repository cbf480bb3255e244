/*
 * Each tile is a firefly whose blue channel counts up each step, faster beside red neighbours, and
 * wraps past 255 with a one-step red flash.
 */
package ch;

import java.awt.Color;

public class FireflyEffects extends ChEffekte {

	public FireflyEffects(KachelFeld kacheln) {
		super(kacheln);

	}

	private double seeLight(int x, int y) {

		double red = 0;

		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 3; j++) {
				red += feld.getKachel(x + i - 1, y + j - 1).getColor().getRed();

			}
		}

		red = limiter(red, 0, 255);

		return red;
	}

	public void live() {

		int b = feld.getBreite();
		int h = feld.getHoehe();

		for (int y = 0; y < h; y++) {
			for (int x = 0; x < b; x++) {
				double time = feld.getKachel(x, y).getColor().getBlue();
				time += 1;
				int red = 0;
				// E.g. time 100 with light 255 gains 5; updates run in place, so a flash lights
				// later tiles now and earlier ones next pass.
				time += (seeLight(x, y) / 20. * time) / 255;

				if (time > 255) {
					time = 0;
					red = 255;
				} else {
					red = 0;
				}

				int green = 0;
				if (time > 240) { // und mehr lichtfarbe
					green = 255;
				} else {
					green = 0;
				}

				Color c = new Color(red, green, (int) time);
				feld.setKachel(x, y, c);
			}
		}

	}

}
