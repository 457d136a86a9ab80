/*
 * Returns the stored ColorTense as the BACKGROUND color when the state is zero or exactly one of
 * DEFAULT, ENABLED, FOCUSED, MOUSE_OVER or PRESSED. Every other type or state gets
 * FlatSynthStyleFactory.TRANSLUCIDE. The font is FConstant.SEGOE_UI_13.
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

public class ScrollBarThumbStyle extends SynthStyle {
	private ColorTense color;

	public ScrollBarThumbStyle(ColorTense color) {
		this.color = color;
	}
	
	/**
	 * Each (state|FLAG)==FLAG test holds only for zero or exactly FLAG. Combined states such as
	 * ENABLED|MOUSE_OVER (3) or ENABLED|PRESSED (5) therefore match no test, and their background
	 * is TRANSLUCIDE instead of the stored color. A lone DISABLED (8) state gives TRANSLUCIDE as
	 * well.
	 */
	protected Color getColorForState(SynthContext context, ColorType type){
		Color returnColor = FlatSynthStyleFactory.TRANSLUCIDE;
		//DEFAULT
		if((context.getComponentState()|DEFAULT) == DEFAULT && type.equals(ColorType.BACKGROUND)){
			// State zero also passes here, and each later branch then assigns the same color
			// again, so the order of these blocks does not change the result.
			returnColor = color;
		}
		//Disable
		if((context.getComponentState()|DISABLED) == DISABLED){
		
		}
		//ENABLED
		if((context.getComponentState()|ENABLED) == ENABLED && type.equals(ColorType.BACKGROUND)){
			returnColor = color;
		}
		//FOCUSED
		if((context.getComponentState()|FOCUSED) == FOCUSED && type.equals(ColorType.BACKGROUND)){
			returnColor = color;
		}
		//MOUSE_OVER
		if((context.getComponentState()|MOUSE_OVER) == MOUSE_OVER && type.equals(ColorType.BACKGROUND)){
			returnColor = color;
		}
		//PRESSED
		if((context.getComponentState()|PRESSED) == PRESSED && type.equals(ColorType.BACKGROUND)){
			returnColor = color;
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
