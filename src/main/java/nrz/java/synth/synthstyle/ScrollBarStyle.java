/*
 * For state zero or plain ENABLED, gives a white BACKGROUND, and gives the stored ColorTense for
 * FOREGROUND, TEXT_BACKGROUND, TEXT_FOREGROUND and FOCUS. The assignments show that ColorTense is
 * usable as a Color. A lone MOUSE_OVER state also gets a white background. Other cases return
 * TRANSLUCIDE, and the font is FConstant.SEGOE_UI_13.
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

public class ScrollBarStyle extends SynthStyle {
	private ColorTense color;

	public ScrollBarStyle(ColorTense color) {
		this.color = color;
	}
	
	protected Color getColorForState(SynthContext context, ColorType type){
		Color returnColor = FlatSynthStyleFactory.TRANSLUCIDE;
		// Writes the component's class to standard output on every call, before any state test
		// runs. context.getComponent() must be non-null here.
		System.out.println("ScrollBar : "+context.getComponent().getClass());
		//DEFAULT
		if((context.getComponentState()|DEFAULT) == DEFAULT){
			
		}
		//Disable
		if((context.getComponentState()|DISABLED) == DISABLED){
		
		}
		//ENABLED
		if((context.getComponentState()|ENABLED) == ENABLED){
			// (state|ENABLED)==ENABLED holds only for state zero or exactly ENABLED (1).
			// ENABLED|MOUSE_OVER (3) fails here and also fails the MOUSE_OVER test, so a hovered
			// enabled component gets TRANSLUCIDE for every type.
			if(type.equals(ColorType.BACKGROUND)){
				returnColor = Color.WHITE;
			}else if(type.equals(ColorType.FOREGROUND)){
				returnColor = color;
			}else if(type.equals(ColorType.TEXT_BACKGROUND)){
				returnColor = color;
			}else if(type.equals(ColorType.TEXT_FOREGROUND)){
				returnColor = color;
			}else if(type.equals(ColorType.FOCUS)){
				returnColor = color;
			}
		}
		//FOCUSED
		if((context.getComponentState()|FOCUSED) == FOCUSED){
			
		}
		//MOUSE_OVER
		if((context.getComponentState()|MOUSE_OVER) == MOUSE_OVER && type.equals(ColorType.BACKGROUND)){
			// A lone MOUSE_OVER (2) state reaches this and gets the same white as the ENABLED
			// block.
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
