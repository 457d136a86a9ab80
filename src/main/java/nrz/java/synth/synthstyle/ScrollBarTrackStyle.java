/*
 * Gives a white BACKGROUND when the component state is zero, exactly ENABLED or exactly
 * MOUSE_OVER. Any other state, and every other color type, gets FlatSynthStyleFactory.TRANSLUCIDE.
 * The font is FConstant.SEGOE_UI_13.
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

public class ScrollBarTrackStyle extends SynthStyle {

	private ColorTense color;

	public ScrollBarTrackStyle(ColorTense color) {
		this.color = color;
	}
	
	/**
	 * Each (state|FLAG)==FLAG test holds only for state zero or exactly FLAG. Combined states such
	 * as ENABLED|MOUSE_OVER (3) or ENABLED|FOCUSED (257) match no assigning branch and return
	 * TRANSLUCIDE, even for BACKGROUND.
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
		if((context.getComponentState()|ENABLED) == ENABLED && type.equals(ColorType.BACKGROUND)){
			returnColor = Color.WHITE;
		}
		//FOCUSED
		if((context.getComponentState()|FOCUSED) == FOCUSED){
			
		}
		//MOUSE_OVER
		if((context.getComponentState()|MOUSE_OVER) == MOUSE_OVER && type.equals(ColorType.BACKGROUND)){
			// Uses the same white as the ENABLED branch, so a lone hover state (2) gives the same
			// background as plain ENABLED (1).
			returnColor = Color.WHITE;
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
