/*
 * Supplies a white background and black text for a state that is zero, exactly DEFAULT or exactly
 * ENABLED. A lone DISABLED state gets FlatSynthStyleFactory.DISABLED_COLOR as its foreground.
 * Everything else is TRANSLUCIDE, and the font is FConstant.SEGOE_UI_13.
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

public class PanelStyle extends SynthStyle {
	private Color color;

	public PanelStyle(Color color) {
		this.color = color;
	}
	
	/**
	 * (state|FLAG)==FLAG holds only for state zero or exactly FLAG. A state such as
	 * ENABLED|FOCUSED (257) therefore matches no block, and every type returns TRANSLUCIDE.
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
			// A lone DISABLED (8) state, and state zero, reach this branch. FOREGROUND in any
			// other state, including plain ENABLED, stays TRANSLUCIDE because no other block sets
			// it.
			if(type.equals(ColorType.FOREGROUND)){
				returnColor = FlatSynthStyleFactory.DISABLED_COLOR;
			} else if(type.equals(ColorType.TEXT_FOREGROUND)){
				returnColor = Color.BLACK;
			}
		}
		//ENABLED
		if((context.getComponentState()|ENABLED) == ENABLED){
			if(type.equals(ColorType.BACKGROUND)){
				returnColor = Color.WHITE;
			}else if(type.equals(ColorType.TEXT_FOREGROUND)){
				returnColor = Color.BLACK;
			}
		}
		
		return returnColor;
	}
	protected Font getFontForState(SynthContext context) {
		return FConstant.SEGOE_UI_13;
	}

}
