/*
 * Supplies Synth colors and a font for the component this style is set on. No state test assigns
 * anything, so every color lookup returns FlatSynthStyleFactory.TRANSLUCIDE whatever the state or
 * color type. The font is always FConstant.SEGOE_UI_13.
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
import nrz.java.utility.FConstant;

public class ArrowButtonStyle extends SynthStyle {
	private Color color;

	public ArrowButtonStyle(Color color) {
		this.color = color;
	}
	
	/**
	 * Each test has the form (state|FLAG)==FLAG, which holds only when the state is zero or
	 * exactly that one flag. For example, ENABLED|FOCUSED (257) fails both the ENABLED (1) test
	 * and the FOCUSED (256) test.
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
