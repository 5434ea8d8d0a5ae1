// Stand-in for the B4A drawer profile type.
package com.maximussoft.msmaterialdrawer;

public class MSProfile {
}
