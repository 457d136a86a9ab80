/*
 * Installs Synth with the flat factory built from plain blue, then creates ordinary Swing
 * components and checks which style class each region gets. It also checks the colours, fonts and
 * opacity those styles give. The previous look and feel is restored in finally, so other tests
 * keep theirs.
 */
package nrz.java.synth;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import java.awt.Color;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JScrollBar;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.LookAndFeel;
import javax.swing.UIManager;
import javax.swing.plaf.synth.ColorType;
import javax.swing.plaf.synth.Region;
import javax.swing.plaf.synth.SynthConstants;
import javax.swing.plaf.synth.SynthContext;
import javax.swing.plaf.synth.SynthLookAndFeel;
import javax.swing.plaf.synth.SynthStyle;

import org.junit.jupiter.api.Test;

import nrz.java.synth.synthstyle.ButtonStyle;
import nrz.java.synth.synthstyle.InternalFrameStyle;
import nrz.java.synth.synthstyle.LabelStyle;
import nrz.java.synth.synthstyle.ScrollBarStyle;
import nrz.java.utility.ColorTense;
import nrz.java.utility.FConstant;

class FlatSynthStyleFactoryTest {

	@Test
	void regionsGetTheirStylesWithTheFontsOfFConstant() throws Exception {
		LookAndFeel before = UIManager.getLookAndFeel();
		UIManager.setLookAndFeel(new SynthLookAndFeel());
		// Blue is the base colour here, which is why the hovered slider thumb below is expected to
		// be exactly Color.BLUE.
		SynthLookAndFeel.setStyleFactory(new FlatSynthStyleFactory(new ColorTense(Color.BLUE)));
		try {
			JLabel label = new JLabel("texte");
			assertInstanceOf(LabelStyle.class, SynthLookAndFeel.getStyle(label, Region.LABEL));
			assertEquals(Color.BLACK, label.getForeground());
			assertEquals(Color.WHITE, label.getBackground());
			assertEquals(FConstant.SEGOE_UI_13, label.getFont());
			// Labels stay transparent, so the white background set above is not painted.
			assertFalse(label.isOpaque());
			// Alpha 255 means text fields and menu items get a fully opaque foreground.
			assertEquals(255, new JTextField().getForeground().getAlpha());
			assertEquals(255, new JMenuItem().getForeground().getAlpha());

			JButton button = new JButton();
			assertInstanceOf(ButtonStyle.class, SynthLookAndFeel.getStyle(button, Region.BUTTON));
			// a slider thumb takes its colours from the style: hovered, focused or pressed, it stays opaque
			JSlider slider = new JSlider();
			SynthStyle thumbStyle = SynthLookAndFeel.getStyle(slider, Region.SLIDER_THUMB);
			// Hovered and enabled, the thumb takes the base colour.
			assertEquals(Color.BLUE, thumbStyle.getColor(new SynthContext(slider, Region.SLIDER_THUMB, thumbStyle,
					SynthConstants.ENABLED | SynthConstants.MOUSE_OVER), ColorType.BACKGROUND));
			// Focused while enabled, or pressed, the thumb turns white.
			for (int state : new int[] {SynthConstants.ENABLED | SynthConstants.FOCUSED, SynthConstants.PRESSED}) {
				assertEquals(Color.WHITE, thumbStyle.getColor(new SynthContext(slider, Region.SLIDER_THUMB, thumbStyle, state),
						ColorType.BACKGROUND));
			}
			assertInstanceOf(ScrollBarStyle.class, SynthLookAndFeel.getStyle(new JScrollBar(), Region.SCROLL_BAR));
			JInternalFrame internalFrame = new JInternalFrame();
			assertInstanceOf(InternalFrameStyle.class, SynthLookAndFeel.getStyle(internalFrame, Region.INTERNAL_FRAME));
			// Internal frames take the 14 point font rather than the 13 point one labels get.
			assertEquals(FConstant.SEGOE_UI_14, internalFrame.getFont());
		} finally {
			UIManager.setLookAndFeel(before);
		}
	}
}
