package net.melvivio.d3o.scan;

import net.melvivio.droidx3.sharedpreferences.PolicySP;

/**
 * Runnable that initializes the policy of a {@link PolicySP} instance.
 * 
 */
public class PolicyRunnable implements Runnable {

	public final PolicySP policy;
	
	/**
	 * Creates a new runnable.
	 * 
	 * @param policyParam
	 * The instance of the policy sp to run on.
	 */
    public PolicyRunnable(PolicySP policyParam) {
        this.policy = policyParam;
    }
    
    /**
     * Runs the runnable by initializing the policy of the wrapped instance.
     */
    @Override
    public void run() {
    	PolicySP.initPolicy(policy);
    }
}
