/*
 * Drives RaldaLix_2 the way a caller would and checks what it stores and whom it tells. Recorder
 * implements both listener interfaces, so one object can sit in the context list and the FUI list,
 * and every Recorder in a test appends "name:event" to one shared Vector. That Vector gives the
 * order of notifications across all listeners, which each test compares with an expected Vector
 * after calling setContextInfos, setProperty, getProperty, setCui or newFUI.
 */
package RaldaLix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import BelnoTix.BelnoTix_2;
import ContextListener.ContextListener_2;

import java.util.Arrays;
import java.util.Vector;

import org.junit.Test;

/**
 * Jobs 1 to 5, through RaldaLix_2 as a caller uses it.
 */
@SuppressWarnings("unchecked")
public class RaldaLix_2Test
{
  /**
   * JUnit 4 builds a new test object for each test method, so every test starts with its own empty
   * hub and no listeners.
   */
  private final RaldaLix_2 hub = new RaldaLix_2();

  /**
   * Records every call as "name:event", in order.
   */
  static class Recorder implements ContextListener_2, BelnoTix_2
  {
    final String name;
    final Vector calls;

    Recorder( String name, Vector calls )
    {
      this.name = name;
      this.calls = calls;
    }
    public void newContextInfos()
    {
      calls.add(name + ":contextInfos");
    }
    public void newProperties()
    {
      calls.add(name + ":properties");
    }
    public void newFUI( Vector FUI_Infos )
    {
      calls.add(name + ":FUI" + FUI_Infos);
    }
  }

  /**
   * Vector.equals compares element by element, so nested calls such as vector("fontSize",
   * vector("12")) spell out the expected name-and-values pairs.
   */
  static Vector vector( Object... elements )
  {
    return new Vector(Arrays.asList(elements));
  }

  @Test
  public void contextInfosAreStoredAndAnnounced()
  {
    Vector calls = new Vector();
    Vector infos = vector("user", "room");
    hub.addContextListener(new Recorder("a", calls));

    hub.setContextInfos(infos);

    assertSame(infos, hub.getContextInfos());
    assertEquals(vector("a:contextInfos"), calls);
  }

  @Test
  public void propertyIsStoredAsCopyAndAnnounced()
  {
    Vector calls = new Vector();
    Vector values = vector("12");
    hub.addContextListener(new Recorder("a", calls));

    hub.setProperty("fontSize", values);
    // Changing the caller's Vector after the call must not reach the hub, which is why the stored
    // values are still just "12".
    values.add("changed later");

    assertEquals(vector("fontSize", vector("12")), hub.getLastAddedProperty());
    assertEquals(vector(vector("fontSize", vector("12"))), hub.propertiesInfos);
    assertEquals(vector("a:properties"), calls);
  }

  @Test
  public void updateKeepsPlaceAndSetModalityIsNotAnnounced()
  {
    Vector calls = new Vector();
    hub.setProperty("a", vector("1"));
    hub.setProperty("b", vector("2"));
    hub.setProperty("c", vector("3"));
    hub.addContextListener(new Recorder("l", calls));

    // Updating "b" must keep it in second place rather than append it, and of these two calls only
    // this one may notify, as the single "l:properties" expected shows.
    hub.setProperty("b", vector("4"));
    hub.setProperty("setModality", vector("modal"));

    assertEquals(vector(vector("a", vector("1")), vector("b", vector("4")),
			vector("c", vector("3")), vector("setModality", vector("modal"))),
		 hub.propertiesInfos);
    assertEquals(vector("setModality", vector("modal")), hub.getLastAddedProperty());
    assertEquals(vector("l:properties"), calls);
  }

  @Test
  public void propertyIsAskedOfTheRunningCuiOrIsEmptyWithoutOne()
  {
    final Vector answer = vector("blue");
    // A new hub reports a single space as the asked name before any getProperty call.
    assertEquals(" ", hub.getAskedPropertyName());
    // With no CUI set, getProperty still records the name but answers with an empty Vector.
    assertTrue(hub.getProperty("size").isEmpty());
    assertEquals("size", hub.getAskedPropertyName());

    // The lambda is accepted because ConcreteUserInterface_2 has a single method; it answers null
    // for any name other than "colour".
    hub.setCui(propName -> propName.equals("colour") ? answer : null);

    assertSame(answer, hub.getProperty("colour"));
    assertEquals("colour", hub.getAskedPropertyName());
  }

  @Test
  public void newFUIIsHandedToEveryBelnoTix()
  {
    Vector calls = new Vector();
    hub.addBelnoTix(new Recorder("a", calls));
    hub.addBelnoTix(new Recorder("b", calls));

    hub.newFUI(vector("mainWindow"));

    // FUI listeners are told in the order they were added.
    assertEquals(vector("a:FUI[mainWindow]", "b:FUI[mainWindow]"), calls);
  }

  @Test
  public void listenerAddedTwiceIsToldOnceAndRemovedNotAtAll()
  {
    Vector calls = new Vector();
    Recorder kept = new Recorder("kept", calls);
    Recorder removed = new Recorder("removed", calls);
    hub.addContextListener(kept);
    // The second add of the same object must not add a second entry, since "kept" is expected once
    // per event.
    hub.addContextListener(kept);
    hub.addContextListener(removed);
    hub.removeContextListener(removed);
    hub.addBelnoTix(kept);
    hub.addBelnoTix(kept);
    hub.addBelnoTix(removed);
    hub.removeBelnoTix(removed);

    hub.setContextInfos(vector());
    hub.newFUI(vector());

    assertEquals(vector("kept:contextInfos", "kept:FUI[]"), calls);
  }

  @Test
  public void changesDuringNotificationTakeEffectFromTheNextOne()
  {
    final Vector calls = new Vector();
    final Recorder second = new Recorder("second", calls);
    final Recorder third = new Recorder("third", calls);
    Recorder first = new Recorder("first", calls)
      {
	public void newProperties()
	{
	  super.newProperties();
	  // Changing the lists inside a callback must not alter the notification in progress: second
	  // is still told and third is not, until the next setProperty.
	  hub.removeContextListener(second);
	  hub.addContextListener(third);
	}
	public void newFUI( Vector FUI_Infos )
	{
	  super.newFUI(FUI_Infos);
	  hub.removeBelnoTix(second);
	  hub.addBelnoTix(third);
	}
      };
    hub.addContextListener(first);
    hub.addContextListener(second);
    hub.addBelnoTix(first);
    hub.addBelnoTix(second);

    hub.setProperty("p", vector());
    hub.newFUI(vector());
    hub.setProperty("p", vector());

    assertEquals(vector("first:properties", "second:properties",
			"first:FUI[]", "second:FUI[]",
			"first:properties", "third:properties"), calls);
  }
}
