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

public class ButtonStyle extends SynthStyle {
	private Color color;

	public ButtonStyle(Color color) {
		this.color = color;
	}
	
	/**
	 * The DEFAULT and DISABLED checks match only when the state equals their flag or is zero. Any
	 * state without DISABLED counts as enabled, so focus, default and pressed keep the white
	 * background, and any state with MOUSE_OVER, such as ENABLED|MOUSE_OVER (3), gets the hover
	 * color. Later checks overwrite earlier ones.
	 */
	protected Color getColorForState(SynthContext context, ColorType type){
		Color returnColor = FlatSynthStyleFactory.TRANSLUCIDE;
		//DEFAULT
		if((context.getComponentState()|DEFAULT) == DEFAULT && type.equals(ColorType.TEXT_FOREGROUND)){
			returnColor = Color.BLACK;
		}
		//Disable
		if((context.getComponentState()|DISABLED) == DISABLED && type.equals(ColorType.FOREGROUND)){
			returnColor = FlatSynthStyleFactory.DISABLED_COLOR;
		}
		//ENABLED
		if((context.getComponentState()&DISABLED) == 0 && type.equals(ColorType.BACKGROUND)){
			returnColor = Color.WHITE;
		}
		if((context.getComponentState()&DISABLED) == 0 && type.equals(ColorType.FOREGROUND)){
			returnColor = Color.BLACK;
		}
		//MOUSE_OVER
		if((context.getComponentState()&MOUSE_OVER) == MOUSE_OVER && type.equals(ColorType.BACKGROUND)){
			// This one runs after ENABLED, so the constructor color wins over white.
			returnColor = color;
		}
		//SELECTED
		if((context.getComponentState()|SELECTED) == SELECTED && type.equals(ColorType.BACKGROUND)){
		}
		return returnColor;
	}
	protected Font getFontForState(SynthContext context) {
		return FConstant.SEGOE_UI_13;
	}

}
