package BelnoTix;

import java.util.Vector;

/**
 * FUI listener told by <I>FUI_Support</I> that a new FUI is available; the
 * library's callers implement it.
 */
public interface BelnoTix_2
{
	/**
	 * A new FUI is available.
	 * @param FUI_Infos The new FUI available.
	 */
	public void newFUI( Vector FUI_Infos );
}
