import BelnoTix.BelnoTix_2;
import ConcreteUserInterface.ConcreteUserInterface_2;
import ContextListener.ContextListener_2;
import RaldaLix.RaldaLix_2;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Does a caller's part: registers listeners, hands in the running CUI and
 * publishes context infos, properties and a FUI to the hub.
 * Run after the build: java -cp target/classes example/RaldaLixExample.java
 */
@SuppressWarnings("unchecked")
public class RaldaLixExample
{
  public static void main( String[] args )
  {
    final RaldaLix_2 hub = new RaldaLix_2();
    final Hashtable answers = new Hashtable();

    hub.addContextListener(new ContextListener_2()
      {
	public void newContextInfos()
	{
	  System.out.println("context infos: " + hub.getContextInfos());
	}
	public void newProperties()
	{
	  System.out.println("new property: " + hub.getLastAddedProperty());
	}
      });
    hub.addBelnoTix(new BelnoTix_2()
      {
	public void newFUI( Vector FUI_Infos )
	{
	  System.out.println("new FUI: " + FUI_Infos);
	}
      });

    // A small CUI that answers from a table.
    answers.put("colour", values("blue"));
    // The CUI answers from the table and gives null for any name it lacks. Only "colour" is put in
    // before the CUI is handed to the hub.
    hub.setCui(new ConcreteUserInterface_2()
      {
	public Vector getPropertyValues( String propName )
	{
	  return (Vector) answers.get(propName);
	}
      });

    Vector contextInfos = new Vector();
    contextInfos.add("user: alice");
    contextInfos.add("platform: desktop");
    hub.setContextInfos(contextInfos);

    // Each call tells the context listener above, which prints the property just stored.
    hub.setProperty("fontSize", values("12"));
    hub.setProperty("language", values("en"));

    // Java evaluates the concatenation left to right, so getProperty has already asked the CUI
    // when the asked name is read, and "colour" prints.
    System.out.println("CUI answers colour: " + hub.getProperty("colour")
		       + " (asked: " + hub.getAskedPropertyName() + ")");

    hub.newFUI(values("mainWindow"));
  }

  static Vector values( String value )
  {
    Vector v = new Vector();
    v.add(value);
    return v;
  }
}
