/**
 * Empty class that the console loads from the server's code base, to get
 * a class loader for the classes the server serves.
 */
public class NullClass {
}
