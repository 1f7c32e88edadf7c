package unnamed;

public class yo2 {
    public oo2 p = oo2.LTR;
    public ComposeOwner owner;
}
