package RaldaLix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.beans.BeanInfo;
import java.beans.Introspector;

import javax.swing.ImageIcon;

import org.junit.Test;

/**
 * Job 6: a bean builder tool gets RaldaLix_2's icons through the Introspector.
 */
public class RaldaLix_2BeanInfoTest
{
  @Test
  public void colourIconsAreFoundAndOtherKindsGiveNull() throws Exception
  {
    // Going through the Introspector also checks that the BeanInfo class is found by its name.
    BeanInfo info = Introspector.getBeanInfo(RaldaLix_2.class);

    // ImageIcon waits until the image is loaded.
    assertEquals(16, new ImageIcon(info.getIcon(BeanInfo.ICON_COLOR_16x16)).getIconWidth());
    assertEquals(32, new ImageIcon(info.getIcon(BeanInfo.ICON_COLOR_32x32)).getIconWidth());
    // Monochrome kinds must fall through the switch rather than reuse the colour files.
    assertNull(info.getIcon(BeanInfo.ICON_MONO_16x16));
  }
}
