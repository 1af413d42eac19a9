package RaldaLix;

import java.awt.Image;
import java.beans.BeanInfo;
import java.beans.SimpleBeanInfo;

/**
 * The Introspector finds this class by its name, the bean class name plus "BeanInfo", so renaming
 * or moving it loses the icons.
 */
public class RaldaLix_2BeanInfo extends SimpleBeanInfo 
{
  /**
   * Provide an collection of RaldaLix icons.
   * @param iconKind RaldaLix's icon kind.
   */ 
  public Image getIcon ( int iconKind )
  {	
    Image icon = null;	
    
    // Any kind other than the two color sizes, including the monochrome ones, yields null.
    switch (iconKind) 
    {  	  
    case BeanInfo.ICON_COLOR_16x16:
      // Image files are resolved relative to this class's package.
      icon = loadImage("RaldaLix.gif");
      break;
    case BeanInfo.ICON_COLOR_32x32:
      icon = loadImage("RaldaLixL.gif");
      break;
    }
    return icon;     
  }
}
