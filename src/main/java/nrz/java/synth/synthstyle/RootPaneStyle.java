/*
 * Supplies a white background for a state that is zero, exactly DEFAULT or exactly ENABLED. It
 * also gives black TEXT_FOREGROUND for zero or DEFAULT and DISABLED_COLOR for FOREGROUND when the
 * state is a lone DISABLED. The font is FConstant.SEGOE_UI_13.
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

public class RootPaneStyle extends SynthStyle {
	private Color color;

	public RootPaneStyle(Color color) {
		this.color = color;
	}
	
	/**
	 * Each test matches only state zero or its exact flag. Combined states such as ENABLED|FOCUSED
	 * (257) fall through to TRANSLUCIDE for every type.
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
		if((context.getComponentState()|DISABLED) == DISABLED && type.equals(ColorType.FOREGROUND)){
			returnColor = FlatSynthStyleFactory.DISABLED_COLOR;
		}
		//ENABLED
		if((context.getComponentState()|ENABLED) == ENABLED && type.equals(ColorType.BACKGROUND)){
			returnColor = Color.WHITE;
		}
		
		return returnColor;
	}
	protected Font getFontForState(SynthContext context) {
		return FConstant.SEGOE_UI_13;
	}

}
