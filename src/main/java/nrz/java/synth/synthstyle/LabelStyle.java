/*
 * Supplies black text and a white background for a state that is zero, exactly DEFAULT or exactly
 * ENABLED, and FlatSynthStyleFactory.DISABLED_COLOR as the foreground for a lone DISABLED state.
 * It reports the region as not opaque and uses FConstant.SEGOE_UI_13.
 */
package nrz.java.synth.synthstyle;

import static javax.swing.plaf.synth.SynthConstants.DEFAULT;
import static javax.swing.plaf.synth.SynthConstants.DISABLED;
import static javax.swing.plaf.synth.SynthConstants.ENABLED;

import java.awt.Color;
import java.awt.Font;

import javax.swing.plaf.synth.ColorType;
import javax.swing.plaf.synth.SynthContext;
import javax.swing.plaf.synth.SynthStyle;

import nrz.java.synth.FlatSynthStyleFactory;
import nrz.java.utility.FConstant;

public class LabelStyle extends SynthStyle {
	private Color color;

	public LabelStyle(Color color) {
		this.color = color;
	}
	
	/**
	 * Three blocks run in order, and each fires only when the state is zero or equals its flag
	 * exactly. For state zero the ENABLED block runs last, so FOREGROUND ends up black rather than
	 * DISABLED_COLOR.
	 */
	protected Color getColorForState(SynthContext context, ColorType type){
		Color returnColor = FlatSynthStyleFactory.TRANSLUCIDE;
		//DEFAULT
		if((context.getComponentState()|DEFAULT) == DEFAULT){
			if(type.equals(ColorType.TEXT_FOREGROUND)){
				returnColor = Color.BLACK;
			}else if(type.equals(ColorType.BACKGROUND)){
				returnColor = Color.WHITE;
			}
		}
		//Disable
		if((context.getComponentState()|DISABLED) == DISABLED){
			if(type.equals(ColorType.TEXT_FOREGROUND)){
				returnColor = Color.BLACK;
			}else if(type.equals(ColorType.FOREGROUND)){
				returnColor = FlatSynthStyleFactory.DISABLED_COLOR;
			}
		}
		//ENABLED
		if((context.getComponentState()|ENABLED) == ENABLED){
			if(type.equals(ColorType.TEXT_FOREGROUND)){
				returnColor = Color.BLACK;
			}else if(type.equals(ColorType.BACKGROUND)){
				returnColor = Color.WHITE;
			}else if(type.equals(ColorType.FOREGROUND)){
				returnColor = Color.BLACK;
			}
		}
		return returnColor;
	}
	/**
	 * Returns false for every context, even though a white BACKGROUND color is supplied.
	 */
	public boolean isOpaque(SynthContext context) {
		return false;
	}
	protected Font getFontForState(SynthContext context) {
		return FConstant.SEGOE_UI_13;
	}

}
