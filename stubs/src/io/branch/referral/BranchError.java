/* Stand-in for Branch's BranchError (see Branch). */
package io.branch.referral;

public class BranchError {
}
