package ContextListener;

/**
 * Listener told by <I>ContextSupport</I> that new context infos or new
 * properties are available; the library's callers implement it.
 */
public interface ContextListener_2
{
	/**
	 * New context infos are available.
	 */
	public void newContextInfos();
	
	/**
	 * A new property is available.
	 */
	public void newProperties();
}
