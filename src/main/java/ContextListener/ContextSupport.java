package ContextListener;

import java.io.Serializable;
import java.util.Vector;

public class ContextSupport implements Serializable
{
	/**
	 * Listeners in registration order, each held at most once; guarded by this object's lock.
	 */
	Vector contextListeners;
	
	/**
	 * Add a CCP listener to the global listeners list.
	 * @param l The listener to add.
	 */
	public synchronized void addContextListener( ContextListener_2 l )
	{
	   // A listener already present is not added again, so one registration yields one
	   // notification per event.
	   if ( ! contextListeners.contains( l ))
	     {
	       contextListeners.addElement( l );
	     }
	}
	
	/**
	 * Remove a CCP listener from the global listeners list.
	 * @param l The listener to remove.
	 */
	public synchronized void removeContextListener( ContextListener_2 l)
	{
	  if ( contextListeners.contains( l ))
	    {
	      contextListeners.removeElement(l);
	    }
	}
	
	/**
	 * Called to signal to all registered <I>ContextListener</I> that new 
	 * ContextInfos are available.
	 */
	public void fireNewContextInfos()
	{
	  Vector v;
	  
 	  // Copy the list under the lock and notify outside it, so a listener may add or remove
 	  // listeners during the callback without disturbing this loop or deadlocking.
 	  synchronized( this )
	    {
	      v = (Vector)contextListeners.clone();
	    }
	  
	  // Listeners added or removed during the loop only take effect from the next fire.
	  int count = v.size();
	  for( int i = 0; i < count; i++ )
	    {
	      ((ContextListener_2)v.elementAt(i)).newContextInfos();
	    }
	}
	
	/**
	 * Called to signal to all registered <I>ContextListener</I> that new
	 * properties are available.
	 */
	public void fireNewProperties()
	{
	  Vector v;
	  
	  synchronized( this )
	    {
	      v = (Vector)contextListeners.clone();
	    }
	  
	  int count = v.size();
	  for( int i = 0; i < count; i++ )
	    {
	      ((ContextListener_2)v.elementAt(i)).newProperties();
	    }
	}

	/**
	 * Class constructor.
	 */
	public ContextSupport()
	{
	  //Init Vector.
	  contextListeners = new Vector();
	}
}
