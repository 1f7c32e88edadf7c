package unnamed;

public interface w51 extends y51 {
}
