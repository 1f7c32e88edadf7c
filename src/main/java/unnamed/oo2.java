package unnamed;

public enum oo2 {
    LTR, RTL
}
