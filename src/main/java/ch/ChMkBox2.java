package ch;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;

//Klasse ChMkBox2

public class ChMkBox2 {

	// mögliche Attribute
	JFrame fenster; // das leere Fenster
	Zeichenflaeche zeichenflaeche; // panel, um im Fenster zu zeichnen
	int sizeX = 1024;
	int sizeY = 768; // Grösse des Fensters
	KachelFeld feld; // der Name unseres Feldes
	int anzahlKacheln = 64;
	public int kachelCounter = 0;

	public ChMkBox2() {
		// der leere Konstruktor

		fenster = new JFrame("mkbox2"); // Neu einen JFrame definieren
		fenster.addWindowListener(new WindowAdapter() {
			// Der WindowAdapter wird mit einem sog. Listener quasi dem JFrame
			// übergeben
			// der Listener wartet nun auf ein closeWindow-Event und führt die
			// dahinter
			// hinterlegte Aktion aus (hier wird einfach das Programm beendet)
			public void windowClosing(WindowEvent e) {
				System.exit(0);
			}
		});
		fenster.setSize(sizeX, sizeY);// Grösse des das Fensters setzen

		fenster.setBackground(Color.BLACK); // Hintergrund zu Beginn herstellen

		// The 64 tiles plus the field's dummy tile take slots from Kachel's static counter.
		feld = new KachelFeld(8, 8);

		ChEffekte effekt = new ChEffekte(feld);

		fenster.setVisible(true); // Fensterobjekt wird sichtbar gemacht
		zeichenflaeche = new Zeichenflaeche();
		fenster.add("Center", zeichenflaeche);
		fenster.validate();
		fenster.repaint();

		// bis jetzt ist alles definiert, diese Punkte übernimmt eine Grafikklasse
		// normalerweise für einen

		for (int n = 0; n < anzahlKacheln; n++) {
			// Color throws outside 0..255, so these values must stay in range: n=63 gives 252 and
			// 3.
			feld.setKachelFarbe(n, new Color((n * 4), (255 - n * 4), 0)); // Kachel n wird direkt ausgewählt
			fenster.repaint();
			try {
				Thread.sleep(30);
			} catch (InterruptedException e) {
			}
		}

		effekt.farbig(Color.RED);

		// Smoothing then spreads this single green tile. The border also darkens, because
		// neighbours outside the field count as black.
		feld.setKachel(4, 4, Color.GREEN);

		for (int n = 0; n < 128; n++) {
			fenster.repaint();
			try {
				Thread.sleep(30);
			} catch (InterruptedException e) {
			}
			effekt.glaettung();

		}

		for (int n = 0; n < 1024; n++) {
			effekt.glaettung(10);
			// True for random values in [0.01, 0.03), so the field is refilled about once every 50
			// frames.
			if (zufall(50) == 1) {
				effekt.farbig(new Color(zufall(255), zufall(255), zufall(255)));
			}
			fenster.repaint();
			try {
				Thread.sleep(25);
			} catch (InterruptedException e) {
			}
		}

		for (int n = 0; n < 320; n++) {
			effekt.dunkler(1);
			// zufall(63) yields 0..63, always a valid tile index.
			feld.setKachelFarbe(zufall(anzahlKacheln - 1), new Color(zufall(255), zufall(255), zufall(255))); // Kachel wird direkt ausgewählt
			fenster.repaint();
			try {
				Thread.sleep(100);
			} catch (InterruptedException e) {
			}

		}

		for (int n = 0; n < 1024; n++) {
			effekt.glaettung(5);
			feld.setKachelFarbe(zufall(anzahlKacheln - 1), new Color(zufall(255), zufall(255), zufall(255)));
			fenster.repaint();
			try {
				Thread.sleep(25);
			} catch (InterruptedException e) {
			}
		}

		for (int n = 0; n < 64; n++) {
			effekt.zufallsRunter();
			effekt.zufallsHoch();
			effekt.glaettung(5);
			fenster.repaint();
			try {
				Thread.sleep(150);
			} catch (InterruptedException e) {
			}
		}

		for (int n = 0; n < 256; n++) {
			effekt.dunkler(3);
			feld.setKachelFarbe(zufall(anzahlKacheln - 1), new Color(zufall(255), zufall(255), zufall(255))); // Kachel wird direkt ausgewählt
			fenster.repaint();
			try {
				Thread.sleep(25);
			} catch (InterruptedException e) {
			}

		}

		// Eight shifts on an 8-row field push every row out and leave all tiles black.
		for (int n = 0; n < 8; n++) {
			effekt.hoch();
			fenster.repaint();
			try {
				Thread.sleep(100);
			} catch (InterruptedException e) {
			}
		}

		for (int n = 0; n < 1024; n++) {
			effekt.glaettung(5);
			feld.setKachelFarbe(zufall(anzahlKacheln - 1), new Color(zufall(255), zufall(255), zufall(255)));
			fenster.repaint();
			try {
				Thread.sleep(25);
			} catch (InterruptedException e) {
			}
		}

		effekt.farbig(Color.YELLOW);
		feld.setKachel(4, 4, Color.RED);

		for (int n = 0; n < 128; n++) {
			fenster.repaint();
			try {
				Thread.sleep(30);
			} catch (InterruptedException e) {
			}
			effekt.glaettung();

		}

		for (int n = 0; n < 8; n++) {
			effekt.hoch();
			fenster.repaint();
			try {
				Thread.sleep(100);
			} catch (InterruptedException e) {
			}
		}

		try {
			Thread.sleep(2000);
		} catch (InterruptedException e) {
		}

		// Ends the program once the sequence is over, without waiting for the window to close.
		System.exit(0);

	}

	// Zeichenfläche
	public class Zeichenflaeche extends JPanel {
		private static final long serialVersionUID = 1L;

		/**
		 * Draws straight from the field's live array, so each repaint shows the colours of that
		 * moment.
		 */
		public void paint(Graphics g) {

			Kachel[] kachelFeld = feld.getKacheln();
			for (Kachel k : kachelFeld) {

				k.zeichnen(g);

			}

		}
	}

	/**
	 * Rounding yields 0..scale inclusive, with both ends half as likely as the other values.
	 */
	private static int zufall(int scale) { // liefert eine Zufallszahl zwischen 0 und scale, angetrieben von random()

		return (int) (Math.round(Math.random() * scale));

	}

	public static void main(String[] args) {

		new ChMkBox2();

	}

}
