// Stand-in for the B4A runtime's marker interface of activities.
package anywheresoftware.b4a;

public interface B4AActivity {
}
