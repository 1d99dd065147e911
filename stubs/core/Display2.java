// Stand-in for a class of an SDK's dependency graph (Dagger-style, not served) that the providers.* factories name: a type only.
package core;

public class Display2 {
}
