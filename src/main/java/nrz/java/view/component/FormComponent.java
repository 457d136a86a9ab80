/*
 * Pairs a caption label with a field component in a transparent BorderLayout panel with 5 px gaps;
 * nothing is added until setVertical or setHorizontal places both.
 */
package nrz.java.view.component;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class FormComponent extends JPanel {

   private final JLabel      textLabel = new JLabel();
   private final JComponent fieldComponent;
   
   public FormComponent(String text, JComponent fieldComponent) {
      // Wrapping in html lets the caption break onto several lines; the label takes the field's
      // font.
      textLabel.setText("<html>"+text+"</html>");
      textLabel.setFont(fieldComponent.getFont());
      this.fieldComponent = fieldComponent;
      initFormComponent();
   }
   
   private void initFormComponent(){
      setOpaque(false);
      setLayout(new BorderLayout(5, 5));
   } 
   
   public void setVertical(){
      add(textLabel, BorderLayout.NORTH);
      add(fieldComponent, BorderLayout.CENTER);
      // Fixed preferred height 55; width 0 leaves the width to the parent layout.
      setPreferredSize(new Dimension(0, 55));
   }
   
   public void setHorizontal(){
      setHorizontal(0);
   }
   
   public void setHorizontal(int textWidth){
      add(textLabel, BorderLayout.WEST);
      textLabel.setVerticalAlignment(JLabel.TOP);
      // Top-aligned and moved 6 px down within the 30 px row.
      textLabel.setBorder(BorderFactory.createEmptyBorder(6, 0, 0, 0));
      add(fieldComponent, BorderLayout.CENTER);
      // 0 keeps the label's own preferred width; otherwise it is fixed at textWidth by 30.
      if(textWidth != 0) 
         textLabel.setPreferredSize(new Dimension(textWidth, 30));
      setPreferredSize(new Dimension(0, 30));
   }
   
   public JLabel getTextLabel(){
      return textLabel;
   }
   
   public void addOtherComponent(JComponent otherComponent, int width){
       // Placed east of the field; height 0 lets BorderLayout stretch it to the panel's height.
       if(width != 0) 
          otherComponent.setPreferredSize(new Dimension(width, 0));
       add(otherComponent, BorderLayout.EAST);
   }
   
   
   
   
}
