/*
 * Runs one live step of FireflyEffects on a black field and checks four tiles, where blue works as
 * a counter and red marks a flash.
 */
package ch;

import static org.junit.Assert.assertEquals;

import java.awt.Color;

import org.junit.Test;

public class FireflyEffectsTest {

	@Test
	public void liveZaehltBlauHochBlitztUndLeuchtetGruen() {
		KachelFeld feld = new KachelFeld(8, 8);
		FireflyEffects effekt = new FireflyEffects(feld);
		effekt.farbig(Color.BLACK);
		feld.setKachel(0, 7, new Color(0, 0, 50)); // im Dunkeln
		feld.setKachel(3, 3, new Color(0, 0, 100)); // neben dem Blitz
		feld.setKachel(4, 3, new Color(255, 0, 0)); // Blitz
		feld.setKachel(0, 0, new Color(0, 0, 245));
		feld.setKachel(7, 7, new Color(0, 0, 255));

		// Blue rises by 1 in the dark and by 6 beside the flash; 245 reaches 246 and gets full
		// green, while 255 overflows into pure red.
		effekt.live();

		assertEquals(new Color(0, 0, 51), feld.getKachel(0, 7).getColor());
		assertEquals(new Color(0, 0, 106), feld.getKachel(3, 3).getColor());
		assertEquals(new Color(0, 255, 246), feld.getKachel(0, 0).getColor());
		assertEquals(new Color(255, 0, 0), feld.getKachel(7, 7).getColor()); // über 255: Blitz, Timer 0
	}
}
