package ConcreteUserInterface;

import java.util.Vector;

/**
 * The CUI that is currently running; the caller hands it in with
 * <I>RaldaLix_2.setCui</I>.
 */
public interface ConcreteUserInterface_2
{
	/**
	 * Return the values of a property, as this CUI gives them.
	 * @param propName Name of the asked property.
	 * @return The property values corresponding to the given property name.
	 */
	public Vector getPropertyValues( String propName );
}
