/*
 * pruefe blocks the Swing event thread, starts main on a daemon thread and polls up to about ten
 * seconds for a showing frame with the given title. After the content pane has a component of
 * non-zero width, it frees the event thread and samples the tile grid twice, one second apart.
 * kacheln paints the pane into an image and reads 64 tiles on a 60 px pitch from the origin x0,
 * y0.
 */
package ch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import java.awt.Container;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * Startet jedes Programm über sein main, wie ein Benutzer, und prüft am gemalten Fensterinhalt,
 * dass die 64 Kacheln an ihren Gitterplätzen stehen und sich ändern. Die Konstruktoren laufen
 * durch die ganze Animation, darum läuft main in einem eigenen Daemon-Thread.
 */
public class ProgrammeTest {

	@Test
	public void chMkBox1MaltSeineKacheln() throws Exception {
		pruefe("mkbox1", () -> ChMkBox1.main(new String[0]), 10, 10);
	}

	@Test
	public void chMkBox2MaltSeineKacheln() throws Exception {
		// kachelCounter is static, so its value carries over between tests in the same JVM unless
		// it is reset here.
		Kachel.kachelCounter = 0; // sonst liegen die Kacheln neben dem Gitter
		pruefe("mkbox2", () -> ChMkBox2.main(new String[0]), 280, 110);
	}

	@Test
	public void fireflyMaltSeineKacheln() throws Exception {
		Kachel.kachelCounter = 0;
		pruefe("Firefly", () -> Firefly.main(new String[0]), 280, 110);
	}

	static void pruefe(String titel, Runnable main, int x0, int y0) throws Exception {
		// Hält den Event-Thread an, bis die Zeichenfläche geprüft ist: so legt nur das Programm
		// selbst sie aus, und kein spätes Fensterereignis.
		CountDownLatch halt = new CountDownLatch(1);
		// This queued task keeps the event thread waiting until halt is counted down.
		SwingUtilities.invokeLater(() -> {
			try {
				halt.await();
			} catch (InterruptedException e) {
			}
		});
		Thread programm = new Thread(main);
		// A daemon thread keeps the endless animation from holding the JVM open after the test.
		programm.setDaemon(true);
		programm.start();

		JFrame fenster = null;
		for (int n = 0; fenster == null && n < 100; n++) {
			Thread.sleep(100);
			for (Frame f : Frame.getFrames()) {
				if (titel.equals(f.getTitle()) && f.isShowing()) {
					fenster = (JFrame) f;
				}
			}
		}
		assertNotNull(titel + " zeigt kein Fenster", fenster);
		try {
			Container inhalt = fenster.getContentPane();
			for (int n = 0; inhalt.getComponentCount() == 0 && n < 100; n++) {
				Thread.sleep(100);
			}
			Thread.sleep(200);
			assertNotEquals(titel + ": Zeichenfläche ohne Grösse", 0, inhalt.getComponent(0).getWidth());
			// The event thread is freed only after the size check, so the layout checked came from
			// the program alone.
			halt.countDown();
			Thread.sleep(500);
			int[] vorher = kacheln(fenster, x0, y0);
			Thread.sleep(1000);
			assertNotEquals(titel + " ändert sich nicht", Arrays.toString(vorher),
					Arrays.toString(kacheln(fenster, x0, y0)));
		} finally {
			// Counting down again in finally frees the event thread if an assertion failed; on a
			// latch already at zero it has no effect.
			halt.countDown();
			// fenster cannot be null here, because assertNotNull stopped the test before the try
			// otherwise.
			fenster.dispose();
		}
	}

	/** Malt den Fensterinhalt in ein Bild und liefert die Farbe jeder Kachel. */
	static int[] kacheln(JFrame fenster, int x0, int y0) throws Exception {
		Container inhalt = fenster.getContentPane();
		BufferedImage bild = new BufferedImage(inhalt.getWidth(), inhalt.getHeight(), BufferedImage.TYPE_INT_RGB);
		// Painting runs on the event thread, and invokeAndWait returns only once the image is
		// complete.
		SwingUtilities.invokeAndWait(() -> {
			Graphics g = bild.getGraphics();
			inhalt.paint(g);
			g.dispose();
		});

		int[] farben = new int[64];
		for (int n = 0; n < 64; n++) {
			// Tiles lie on a 60 px pitch: tile 9 has its corner at (x0 + 60, y0 + 60).
			int x = x0 + n % 8 * 60;
			int y = y0 + n / 8 * 60;
			// The pixel at offset 25 gives the tile colour; the corners at offsets 0 and 49 must
			// match it, so each tile fills a 50 px square on its grid place.
			farben[n] = bild.getRGB(x + 25, y + 25);
			assertNotEquals("Kachel " + n + " fehlt", inhalt.getBackground().getRGB(), farben[n]);
			assertEquals("Kachel " + n + " links oben", farben[n], bild.getRGB(x, y));
			assertEquals("Kachel " + n + " rechts unten", farben[n], bild.getRGB(x + 49, y + 49));
		}
		return farben;
	}
}
