/*
 * Builds one style object of each kind from a single ColorTense when the factory is constructed.
 * getStyle then hands one of these shared objects to Synth, chosen by the Region it is asked
 * about. Every component in a region receives the same instance, so any state a style holds is
 * shared across all those components. Most regions fall back to the button style, and a region
 * with no branch of its own gets null.
 */
package nrz.java.synth;

import java.awt.Color;

import javax.swing.JComponent;
import javax.swing.plaf.synth.Region;
import javax.swing.plaf.synth.SynthStyle;
import javax.swing.plaf.synth.SynthStyleFactory;

import nrz.java.synth.synthstyle.ArrowButtonStyle;
import nrz.java.synth.synthstyle.ButtonStyle;
import nrz.java.synth.synthstyle.InternalFrameStyle;
import nrz.java.synth.synthstyle.LabelStyle;
import nrz.java.synth.synthstyle.PanelStyle;
import nrz.java.synth.synthstyle.RootPaneStyle;
import nrz.java.synth.synthstyle.ScrollBarPaneStyle;
import nrz.java.synth.synthstyle.ScrollBarStyle;
import nrz.java.synth.synthstyle.ScrollBarThumbStyle;
import nrz.java.synth.synthstyle.ScrollBarTrackStyle;
import nrz.java.utility.ColorTense;

public class FlatSynthStyleFactory  extends SynthStyleFactory{

  /**
   * Fully transparent, because the alpha of 0 hides whatever colour the other channels name.
   */
  public static final Color TRANSLUCIDE  = new Color(0,0,0,0);
  /**
   * Grey with an alpha of 120 out of 255, so about 47% opaque and blended with whatever lies
   * behind it.
   */
  public static final Color DISABLED_COLOR  = new Color(201,204,202,120);
  /**
   * Kept so that initStyles can pass the same tense to every style it builds.
   */
  private ColorTense color;
  /**
   * Each style field below is created once in initStyles and reused on every getStyle call, so no
   * style object is made per component.
   */
  private ButtonStyle buttonStyle ;
  private ArrowButtonStyle arrowButtonStyle ;
  private RootPaneStyle rootPaneStyle ;
  private InternalFrameStyle internalFrameStyle ;
  private PanelStyle panelStyle ;
  private LabelStyle labelStyle;
  private  ScrollBarStyle scrollBarStyle;
  private ScrollBarThumbStyle scrollBarThumbStyle;
  private ScrollBarTrackStyle scrollBarTrackStyle;
  private ScrollBarPaneStyle scrollBarPaneStyle;

  /**
   * The colour must be stored before initStyles runs, because each style constructor reads this
   * field. A null tense is passed on to the styles as it is.
   */
  public FlatSynthStyleFactory(ColorTense color) {
    this.color = color;
    initStyles();

  }

  /**
   * Initialise all style components;
   */
  private void initStyles() {
    // All ten styles receive the same ColorTense instance.
    buttonStyle = new ButtonStyle(color);
    arrowButtonStyle = new ArrowButtonStyle(color);
    rootPaneStyle = new RootPaneStyle(color);
    internalFrameStyle = new InternalFrameStyle(color);
    panelStyle = new PanelStyle(color);
    labelStyle = new LabelStyle(color);
    scrollBarStyle = new ScrollBarStyle(color);
    scrollBarThumbStyle = new ScrollBarThumbStyle(color);
    scrollBarTrackStyle = new ScrollBarTrackStyle(color);
    scrollBarPaneStyle = new ScrollBarPaneStyle(color);
  }

  /**
   * Walks a first-match chain of region checks and returns one of the prebuilt styles. The
   * component argument c is never read, so the chosen style depends on the region alone.
   */
  @Override
  public SynthStyle getStyle(JComponent c, Region id) {
    // Arrow buttons get their own style instead of the general button style.
    if( id.equals(Region.ARROW_BUTTON)){
     return  arrowButtonStyle;
  }  else if( id.equals(Region.BUTTON)){
      return buttonStyle;
  }   else if(id.equals(Region.CHECK_BOX)||id.equals(Region.CHECK_BOX_MENU_ITEM)){
        return buttonStyle;
  }
    else if(id.equals(Region.COMBO_BOX)){
        return buttonStyle;
  }
   else if(id ==(Region.LABEL)){
        return labelStyle;
   }else if(id ==(Region.COLOR_CHOOSER)){
        return buttonStyle;
   }else if(id ==(Region.DESKTOP_ICON)) {
       return buttonStyle;
   } else if(id ==(Region.DESKTOP_PANE)) {
     return buttonStyle;
   } else if(id ==(Region.EDITOR_PANE)) {
     return buttonStyle;
   } else if(id ==(Region.FILE_CHOOSER)) {
     return buttonStyle;
   } else if(id ==(Region.FORMATTED_TEXT_FIELD)) {
       return buttonStyle;
   }else if(id ==(Region.INTERNAL_FRAME)){
       return internalFrameStyle;
   }else if(id ==(Region.INTERNAL_FRAME_TITLE_PANE)) {
     return buttonStyle;
   } else if(id ==(Region.LIST)) {
     return buttonStyle;
   } else if(id ==(Region.MENU)) {
     return buttonStyle;
   } else if(id ==(Region.MENU_BAR)) {
     return buttonStyle;
   } else if(id ==(Region.MENU_ITEM)) {
     return buttonStyle;
   } else if(id ==(Region.MENU_ITEM_ACCELERATOR)) {
     return buttonStyle;
   } else if(id ==(Region.OPTION_PANE)) {
       return buttonStyle;
   }else if(id ==(Region.PANEL)){
         return panelStyle;
   }else if(id ==(Region.PASSWORD_FIELD)) {
     return buttonStyle;
   } else if(id ==(Region.POPUP_MENU)) {
     return buttonStyle;
   } else if(id ==(Region.POPUP_MENU_SEPARATOR)) {
     return buttonStyle;
   } else if(id ==(Region.PROGRESS_BAR)) {
     return buttonStyle;
   } else if(id ==(Region.RADIO_BUTTON)) {
     return buttonStyle;
   } else if(id ==(Region.RADIO_BUTTON_MENU_ITEM)) {
     return buttonStyle;
   } else if(id ==(Region.ROOT_PANE)) {
       return rootPaneStyle;
   }else if(id ==(Region.SCROLL_BAR)) {
       return  scrollBarStyle;
   } else if(id ==(Region.SCROLL_BAR_THUMB)) {
     return  scrollBarThumbStyle;
   } else if(id ==(Region.SCROLL_BAR_TRACK)) {
     return  scrollBarTrackStyle;
   } else if(id ==(Region.SCROLL_PANE)) {
     return  scrollBarPaneStyle;
   } else if(id ==(Region.SEPARATOR)) {
    return buttonStyle;
  } else if(id ==(Region.SLIDER)) {
    return buttonStyle;
  } else if(id ==(Region.SLIDER_THUMB)) {
    return buttonStyle;
  } else if(id ==(Region.SLIDER_TRACK)) {
    return buttonStyle;
  } else if(id ==(Region.SPINNER)) {
    return buttonStyle;
  } else if(id ==(Region.SPLIT_PANE)) {
    return buttonStyle;
  } else if(id ==(Region.SPLIT_PANE_DIVIDER)) {
    return buttonStyle;
  } else if(id ==(Region.TABBED_PANE)) {
    return buttonStyle;
  } else if(id ==(Region.TABBED_PANE_CONTENT)) {
    return buttonStyle;
  } else if(id ==(Region.TABBED_PANE_TAB)) {
    return buttonStyle;
  } else if(id ==(Region.TABBED_PANE_TAB_AREA)) {
    return buttonStyle;
  } else if(id ==(Region.TABLE)) {
    return buttonStyle;
  } else if(id ==(Region.TABLE_HEADER)) {
    return buttonStyle;
  } else if(id ==(Region.TEXT_AREA)) {
    return buttonStyle;
  } else if(id ==(Region.TEXT_FIELD)) {
    return buttonStyle;
  } else if(id ==(Region.TEXT_PANE)) {
    return buttonStyle;
  } else if(id ==(Region.TOGGLE_BUTTON)) {
    return buttonStyle;
  } else if(id ==(Region.TOOL_BAR)) {
    return buttonStyle;
  } else if(id ==(Region.TOOL_BAR_CONTENT)) {
    return buttonStyle;
  } else if(id ==(Region.TOOL_BAR_DRAG_WINDOW)) {
    return buttonStyle;
  } else if(id ==(Region.TOOL_BAR_SEPARATOR)) {
    return buttonStyle;
  } else if(id ==(Region.TOOL_TIP)) {
    return buttonStyle;
  } else if(id ==(Region.TREE)) {
    return buttonStyle;
  } else if(id ==(Region.TREE_CELL)) {
    return buttonStyle;
  } else if(id ==(Region.VIEWPORT)) {
    return buttonStyle;
  }
    // Reached for any region not named above. Synth then receives no style for that region.
    return null ;
  }
}
