package ch;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;

//Klasse Firefly

public class Firefly {

	// mögliche Attribute
	JFrame fenster; // das leere Fenster
	Zeichenflaeche zeichenflaeche; // panel, um im Fenster zu zeichnen
	int sizeX = 1024;
	int sizeY = 768; // Grösse des Fensters
	KachelFeld feld; // der Name unseres Feldes
	int anzahlKacheln_x = 8;
	int anzahlKacheln_y = 8;
	int anzahlKacheln;
	public int kachelCounter = 0;

	public Firefly() {
		// der leere Konstruktor

		fenster = new JFrame("Firefly"); // Neu einen JFrame definieren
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

		// Must be set before the field is built and before the start loop runs.
		anzahlKacheln = anzahlKacheln_x * anzahlKacheln_y;
		
		fenster.setSize(sizeX, sizeY);// Grösse des das Fensters setzen

		fenster.setBackground(Color.BLACK); // Hintergrund zu Beginn herstellen

		feld = new KachelFeld(anzahlKacheln_x, anzahlKacheln_y);

		FireflyEffects effekt = new FireflyEffects(feld);

		fenster.setVisible(true); // Fensterobjekt wird sichtbar gemacht
		zeichenflaeche = new Zeichenflaeche();
		fenster.add("Center", zeichenflaeche);
		fenster.validate();
		fenster.repaint();

		// bis jetzt ist alles definiert, diese Punkte übernimmt eine Grafikklasse
		// normalerweise für einen

		for (int n = 0; n < anzahlKacheln; n++) {
			// The blue channel serves as each firefly's timer, so a random blue gives each tile
			// its own starting phase.
			feld.setKachelFarbe(n, new Color(0, 0, zufall(255))); // Kachel n wird direkt ausgewählt
			fenster.repaint();
		}

		// 102400 frames with at least 10 ms pause each last over 1024 seconds, about 17 minutes.
		for (int n = 0; n < 1024 * 100; n++) {
			effekt.live();
			fenster.repaint();
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
			}
		}

		try {
			Thread.sleep(2000);
		} catch (InterruptedException e) {
		}

		System.exit(0);

	}

	// Zeichenfläche
	public class Zeichenflaeche extends JPanel {
		private static final long serialVersionUID = 1L;

		/**
		 * Draws the field's tiles at the positions fixed when they were created.
		 */
		public void paint(Graphics g) {

			Kachel[] kachelFeld = feld.getKacheln();
			for (Kachel k : kachelFeld) {

				k.zeichnen(g);

			}

		}
	}

	private static int zufall(int scale) { // liefert eine Zufallszahl zwischen 0 und scale, angetrieben von random()

		return (int) (Math.round(Math.random() * scale));

	}

	public static void main(String[] args) {

		new Firefly();

	}

}
