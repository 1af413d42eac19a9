package BelnoTix;

import java.io.Serializable;
import java.util.Vector;

public class FUI_Support implements Serializable
{
	/**
	 * Listeners in registration order, each held at most once; guarded by this object's lock.
	 */
	Vector fUI_Listeners;
	
	/**
	 * Add a FUI listener to the global listeners list.
	 * @param l New listener to add.
	 */
	public synchronized void addBelnoTix( BelnoTix_2 l )
	{
	  if ( !fUI_Listeners.contains(l) )
	    {
	      fUI_Listeners.addElement(l);
	    }
	}
	
	
	/**
	 * Remove an FUI listener from the global listeners list.
	 * @param l The listener to remove.
	 */
	public synchronized void removeBelnoTix( BelnoTix_2 l )
	{
	  if ( fUI_Listeners.contains(l) )
	    {
	      fUI_Listeners.removeElement(l);
	    }
	}
	
	
	/**
	 * Called to signal to all registered <I>BelnoTix</I> that a new FUI is 
	 * available.
	 * @param FUI_Infos The new FUI available.
	 */
	public void fireNewFUI( Vector FUI_Infos )
	{
	  Vector v;

	  synchronized(this)
	    {
	      // Notify from a copy so listeners can register or unregister during newFUI without
	      // affecting this pass.
	      v = (Vector)fUI_Listeners.clone();
	    }
	  
	  int count = v.size();
	  for (int i = 0; i < count; i++) 
	    {
	      ((BelnoTix_2)v.elementAt(i)).newFUI(FUI_Infos);
	    }
	}
	
	/**
	 * Class constructor.
	 */
	public FUI_Support()
	{
	  //Init Vector.
	  fUI_Listeners = new Vector();
	}
}
