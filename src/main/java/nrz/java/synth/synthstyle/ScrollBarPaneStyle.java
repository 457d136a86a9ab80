/*
 * Supplies Synth colors and a font for the component this style is set on. None of the seven state
 * tests assigns a value, so every color lookup returns FlatSynthStyleFactory.TRANSLUCIDE. The font
 * is FConstant.SEGOE_UI_13.
 */
package nrz.java.synth.synthstyle;

import static javax.swing.plaf.synth.SynthConstants.DEFAULT;
import static javax.swing.plaf.synth.SynthConstants.DISABLED;
import static javax.swing.plaf.synth.SynthConstants.ENABLED;
import static javax.swing.plaf.synth.SynthConstants.FOCUSED;
import static javax.swing.plaf.synth.SynthConstants.MOUSE_OVER;
import static javax.swing.plaf.synth.SynthConstants.PRESSED;
import static javax.swing.plaf.synth.SynthConstants.SELECTED;

import java.awt.Color;
import java.awt.Font;

import javax.swing.plaf.synth.ColorType;
import javax.swing.plaf.synth.SynthContext;
import javax.swing.plaf.synth.SynthStyle;

import nrz.java.synth.FlatSynthStyleFactory;
import nrz.java.utility.ColorTense;
import nrz.java.utility.FConstant;

public class ScrollBarPaneStyle extends SynthStyle {
	private ColorTense color;

	public ScrollBarPaneStyle(ColorTense color) {
		this.color = color;
	}
	
	/**
	 * Each (state|FLAG)==FLAG test holds only for state zero or exactly FLAG. For example, PRESSED
	 * (4) passes its own test, while MOUSE_OVER|PRESSED (6) passes neither the MOUSE_OVER test nor
	 * the PRESSED test. Whichever tests pass, the starting value is returned unchanged.
	 */
	protected Color getColorForState(SynthContext context, ColorType type){
		Color returnColor = FlatSynthStyleFactory.TRANSLUCIDE;
		//DEFAULT
		if((context.getComponentState()|DEFAULT) == DEFAULT){
			
		}
		//Disable
		if((context.getComponentState()|DISABLED) == DISABLED){
		
		}
		//ENABLED
		if((context.getComponentState()|ENABLED) == ENABLED){
			
		}
		//FOCUSED
		if((context.getComponentState()|FOCUSED) == FOCUSED){
			
		}
		//MOUSE_OVER
		if((context.getComponentState()|MOUSE_OVER) == MOUSE_OVER){
		
		}
		//PRESSED
		if((context.getComponentState()|PRESSED) == PRESSED){

		}
		//SELECTED
		if((context.getComponentState()|SELECTED) == SELECTED){
			
		}
		return returnColor;
	}
	protected Font getFontForState(SynthContext context) {
		return FConstant.SEGOE_UI_13;
	}

}
