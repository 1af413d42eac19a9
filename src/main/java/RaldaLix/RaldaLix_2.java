package RaldaLix;

import ConcreteUserInterface.ConcreteUserInterface_2;

import ContextListener.ContextListener_2;
import ContextListener.ContextSupport;

import BelnoTix.BelnoTix_2;
import BelnoTix.FUI_Support;

import java.util.Vector;

public class RaldaLix_2
{
    /**
     * Stays null until setCui is called; getProperty then returns an empty Vector.
     */
    ConcreteUserInterface_2 Cui_Comet ;
	Vector contextInfos;
	Vector propertiesInfos;
	/**
	 * Never read or assigned in this class.
	 */
	Vector newProperty;
	Vector newPropertyParam;
	Vector newPropertySave;
	String lastAskedPropertyName;
	private ContextSupport contextSpt;
	private FUI_Support fUI_Spt;
	
   /**
   * Used to specify which CUI is currently running.
   */
   public void setCui(ConcreteUserInterface_2 Cui_currentComet)
     {
	Cui_Comet = Cui_currentComet ;
     }
   
	/**
	 * Set the new available context infos and notify the context listeners.
	 */
	public void setContextInfos (Vector contextInf)
	  {
	    contextInfos = contextInf;
	    contextSpt.fireNewContextInfos();
	  }	
	
	/**
	 * Return the context infos available (not only the new).
	 */
	public Vector getContextInfos ()
	  {
	    return ( this.contextInfos );
	  }
	
	/**
	 * A new FUI is available : all registered FUI listeners are notified.
	 * @param FUI_Infos The new FUI available.
	 */
	public void newFUI ( Vector FUI_Infos )
	  {
	    fUI_Spt.fireNewFUI(FUI_Infos);
	  }		

	/**
	 * A property (new) is available. It is stored (or updated) in the
	 * properties list and the context listeners are notified.
	 * @param propertyName The name of the new property.
	 * @param propValues The new property.
	 */	
	public void setProperty(String propertyName, Vector propValues)
	  {
	    Vector propVal;
	    Vector currentElem; 
	    String propName;
	    boolean propExists;
	    int nbElem;
	    int index;
	    Vector propertyVal;
	    // This local hides the field of the same name, so the field is never set here.
	    Vector newPropertyParam;
	    
	    propVal = new Vector ();
	    currentElem = new Vector ();
	    newPropertyParam = new Vector ();
	    propExists = false;
	    propName = null;
	    propertyVal = new Vector ();
	    
	    // Two separate copies: one stored in propertiesInfos, one kept for getLastAddedProperty,
	    // so later changes to the caller's Vector or to one copy do not reach the other.
	    for (int i=0; i<propValues.size(); i++) 
	      {
		propVal.add(propValues.elementAt(i)) ;
		propertyVal.add(propValues.elementAt(i)) ;
	      }
	    
	    nbElem = propertiesInfos.size();
	    index = 0;
	    
	    //We are looking for the new property.
	    while ((!propExists) && (index < nbElem))
	     {
		currentElem = ( Vector ) propertiesInfos.elementAt(index);
		propName = ( String ) currentElem.elementAt(0);
		if ( propertyName.equals(propName) )
		  propExists = true;
		else 
		  index++;
	      }
	    //Build the new property entry.
	    newPropertyParam.add(propertyName);
	    newPropertyParam.add(propVal);
	    
	    // Only the most recent property is kept; the same Vector object is reused, so earlier
	    // callers of getLastAddedProperty see it change.
	    newPropertySave.removeAllElements();
	    newPropertySave.add(propertyName);
	    newPropertySave.add(propertyVal);
	    
	    //If this property doesn't exist yet in the list, we add it,
	    //otherwise we update it.
	    if (propExists)
	      {
		// Replacing keeps the entry's position, e.g. updating the second of three properties
		// leaves it second.
		propertiesInfos.setElementAt(newPropertyParam, index);
	      }
	    else 
	      {
		propertiesInfos.add(newPropertyParam);
	      }
	    //NOTE THAT THIS PROPERTY IS GIVEN TO ALL LISTENERS EVEN IF IT IS NOT FOR 
	    //THEM!!!
	    if ( ! propertyName.equals("setModality")) 
	      {
		contextSpt.fireNewProperties();
	      }
	    
	  }
	
	/** 
	 * Return the property values asked for, as given by the current CUI.
	 * @param propName Name of the asked property.
	 * @return The property values corresponding to the given property name.
	 */
	public Vector getProperty(String propName)
	  { 
	    Vector askedPropValues;
	    
	    askedPropValues = new Vector();
	    // Recorded even when no CUI is set, so getAskedPropertyName reflects the last request
	    // regardless of its outcome.
	    lastAskedPropertyName = propName;
	    
	    if (Cui_Comet != null)
	      {
		askedPropValues = Cui_Comet.getPropertyValues(propName);
	      }
	    
	    return(askedPropValues);
	  }
	
	public String getAskedPropertyName()
	  {
	    return (lastAskedPropertyName);
	  }
	public Vector getLastAddedProperty() 
	  {
	    // Returns the live internal Vector, not a copy.
	    return (this.newPropertySave);
	  }
	  
	
	//ContextListener
    /**
 	* Add a CCP listener to the global listeners list.
	* @param l The listener to add.
	*/
    public synchronized void addContextListener(ContextListener_2 l)
	  {
	    contextSpt.addContextListener(l);
	  } 
 
    /**
     * Remove a CCP listener from the global listeners list.
     * @param l The listener to remove.
     */
    public synchronized void removeContextListener(ContextListener_2 l) 
	  {
	    contextSpt.removeContextListener(l);
	  } 
   
	//BelnoTix
    /**
     * Add an BelnoTix to the global listeners list.
     * @param l New listener to add.
     */
    public synchronized void addBelnoTix(BelnoTix_2 l) 
	  {
	    fUI_Spt.addBelnoTix(l);
	  } 
 
    /**
     * Remove an BelnoTix from the global listeners list.
     * @param l The listener to remove.
     */
    public synchronized void removeBelnoTix(BelnoTix_2 l) 
	  {
	    fUI_Spt.removeBelnoTix(l);
	  }
	

    /**
     * Class constructor.
     */
	public RaldaLix_2()
	  {
	    //Init
	    contextInfos = new Vector();
	    propertiesInfos = new Vector();
	    newPropertySave = new Vector();
	    // Starts as a single space, not null, before any getProperty call.
	    lastAskedPropertyName = " ";
	    contextSpt = new ContextSupport();
	    fUI_Spt = new FUI_Support();
	    
	  }
}
