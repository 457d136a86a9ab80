/*
 * Maps component state and ColorType to a color, using the constructor color for TEXT_BACKGROUND
 * and for the mouse-over BACKGROUND. Every case not covered returns
 * FlatSynthStyleFactory.TRANSLUCIDE, and the font is FConstant.SEGOE_UI_14.
 */
package nrz.java.synth.synthstyle;

import static javax.swing.plaf.synth.SynthConstants.DEFAULT;
import static javax.swing.plaf.synth.SynthConstants.DISABLED;
import static javax.swing.plaf.synth.SynthConstants.ENABLED;
import static javax.swing.plaf.synth.SynthConstants.MOUSE_OVER;
import static javax.swing.plaf.synth.SynthConstants.SELECTED;

import java.awt.Color;
import java.awt.Font;

import javax.swing.plaf.synth.ColorType;
import javax.swing.plaf.synth.SynthContext;
import javax.swing.plaf.synth.SynthStyle;

import nrz.java.synth.FlatSynthStyleFactory;
import nrz.java.utility.FConstant;

public class InternalFrameStyle extends SynthStyle {
	private Color color;

	public InternalFrameStyle(Color color) {
		this.color = color;
	}
	
	/**
	 * Tests run in order, and a later match overwrites an earlier one. Each (state|FLAG)==FLAG
	 * test matches only a state of zero or exactly FLAG. A combined state such as ENABLED|FOCUSED
	 * (257) therefore skips every branch and gets TRANSLUCIDE.
	 */
	protected Color getColorForState(SynthContext context, ColorType type){
		Color returnColor = FlatSynthStyleFactory.TRANSLUCIDE;
		//DEFAULT
		if((context.getComponentState()|DEFAULT) == DEFAULT){
			if(type.equals(ColorType.TEXT_FOREGROUND)){
				returnColor = Color.BLACK;
			}else if(type.equals(ColorType.TEXT_BACKGROUND)){
				returnColor = color;
			}
		}
		//Disable
		if((context.getComponentState()|DISABLED) == DISABLED && type.equals(ColorType.FOREGROUND)){
			returnColor = FlatSynthStyleFactory.DISABLED_COLOR;
		}
		//ENABLED
		if((context.getComponentState()|ENABLED) == ENABLED && type.equals(ColorType.BACKGROUND)){
			// A plain ENABLED state (1) gets a white background. A state of zero also passes here,
			// but the mouse-over branch below then replaces white with the constructor color.
			returnColor = Color.WHITE;
		}
		//MOUSE_OVER
		if((context.getComponentState()|MOUSE_OVER) == MOUSE_OVER && type.equals(ColorType.BACKGROUND)){
			// Only a lone MOUSE_OVER (2), or zero, reaches this. ENABLED|MOUSE_OVER (3) fails
			// here, so its background stays TRANSLUCIDE.
			returnColor = color;
		}
		//SELECTED
		if((context.getComponentState()|SELECTED) == SELECTED && type.equals(ColorType.BACKGROUND)){
		}
		return returnColor;
	}
	protected Font getFontForState(SynthContext context) {
		return FConstant.SEGOE_UI_14;
	}

}
