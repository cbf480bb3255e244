package ch;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;

//Klasse ChMkBox1

public class ChMkBox1 {

	private static final long serialVersionUID = 7353L;

	// mögliche Attribute
	JFrame fenster; // das leere Fenster
	Zeichenflaeche zeichenflaeche; // panel, um im Fenster zu zeichnen
	int sizeX = 510;
	int sizeY = 520; // Grösse des Fensters
	Kachel[] kachelFeld; // der Name unseres Feldes
	int anzahlKacheln = 64;
	/**
	 * Counter of the outer instance. Each inner Kachel reads it once in its constructor to pick
	 * its grid slot, so tiles are placed in creation order.
	 */
	public int kachelCounter = 0;

	public ChMkBox1() {
		// der leere Konstruktor

		fenster = new JFrame("mkbox1"); // Neu einen JFrame definieren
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

		kachelFeld = new Kachel[anzahlKacheln]; // Kachel-Array mit definierter Länge

		for (int n = 0; n < kachelFeld.length; n++) {
			kachelFeld[n] = new Kachel(Color.BLUE); // Objektreferenz kachelFeld mit neuem Objekt Kachel intialisieren
		}

		// The frame is shown before the panel is added, so validate lays the panel out before the
		// repaint.
		fenster.setVisible(true); // Fensterobjekt wird sichtbar gemacht
		zeichenflaeche = new Zeichenflaeche();
		fenster.add("Center", zeichenflaeche);
		fenster.validate();
		fenster.repaint();

		// bis jetzt ist alles definiert, diese Punkte übernimmt eine Grafikklasse
		// normalerweise für einen

		for (int n = 0; n < anzahlKacheln; n++) {
			// setColor clamps the values: n=63 gives 252 and -2, and -2 is stored as 0.
			kachelFeld[n].setColor((n * 4), (250 - n * 4), 0); // über die Methoden in Kachel greifen wir auf die Kachel zu
			fenster.repaint();
			try {
				Thread.sleep(30);
			} catch (InterruptedException e) {
			}
		}

		// The constructor runs the whole animation. Afterwards the window stays open until it is
		// closed.
		for (int n = 0; n < 1024; n++) {
			// zufall(63) yields 0..63, always a valid index into the 64 tiles.
			kachelFeld[zufall(anzahlKacheln - 1)].setColor(zufall(255), zufall(255), zufall(255)); // über die Methoden in Kachel greifen wir auf die Kachel zu
			fenster.repaint();
			try {
				Thread.sleep(100);
			} catch (InterruptedException e) {
			}

		}

	}

	public class Kachel {

		// attribute

		int xpos = 0;
		int ypos = 0;
		int xdim = 50;
		int ydim = 50;

		int kachelFeldBreite = 8;
		int rand = 10;

		Color farbe;

		public Kachel(Color neueFarbe) {
			farbe = neueFarbe;
			xdim = 50;
			ydim = 50;

			// Column n%8, row n/8, 60-pixel stride: tile 9 lands at (70, 70), the last tile at
			// (430, 430).
			xpos = rand + (kachelCounter % kachelFeldBreite) * (xdim + rand);
			ypos = rand + (kachelCounter / kachelFeldBreite) * (ydim + rand);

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

		public void zeichnen(Graphics g) {
			g.setColor(farbe);
			g.fillRect(xpos, ypos, xdim, ydim);
		}

	}

	// Zeichenfläche
	public class Zeichenflaeche extends JPanel {
		private static final long serialVersionUID = 1L;

		public void paint(Graphics g) {
			// jede Kachel im Feld zeichnen
			for (Kachel k : kachelFeld) {
				k.zeichnen(g);
			}

		}
	}

	public static int zufall(int scale) { // liefert eine Zufallszahl zwischen 0 und scale, angetrieben von random()

		// Rounding gives 0..scale inclusive, with both ends half as likely as the other values.
		// For 255 each end has about 1 chance in 510.
		return (int) (Math.round(Math.random() * scale));

	}

	public static void main(String[] args) {

		new ChMkBox1();

	}

}
