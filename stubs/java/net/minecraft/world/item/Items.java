// Stand-in for the game's Items: the items the mod, the launcher and the tests name.
package net.minecraft.world.item;

public final class Items {
    public static final Item f_42206_ = new Item("sunflower", 64, "");
    public static final Item f_42525_ = new Item("glowstone_dust", 64, "");
    public static final Item f_42000_ = new Item("torch", 64, "");
    public static final Item f_42714_ = new Item("phantom_membrane", 64, "");
    public static final Item f_42447_ = new Item("water_bucket", 1, "");
    public static final Item f_42383_ = new Item("iron_sword", 1, "sword");
    public static final Item f_42276_ = new Item("grass_block", 64, "");
    public static final Item f_42676_ = new Item("map", 64, "");
    /**
     * An eye of ender stacks to 64 in the game, but this stub gives 16.
     */
    public static final Item f_42545_ = new Item("ender_eye", 16, "");
    public static final Item f_42436_ = new Item("golden_apple", 64, "");
    public static final Item f_42790_ = new Item("lodestone", 64, "");
    public static final Item f_42517_ = new Item("book", 64, "");
    public static final Item f_42690_ = new Item("enchanted_book", 1, "");
    public static final Item f_42589_ = new Item("potion", 1, "");
    public static final Item f_42736_ = new Item("splash_potion", 1, "");
    public static final Item f_42739_ = new Item("lingering_potion", 1, "");
    public static final Item DIAMOND_SWORD = new Item("diamond_sword", 1, "sword");
    public static final Item DIAMOND_PICKAXE = new Item("diamond_pickaxe", 1, "tool");
    public static final Item COBBLESTONE = new Item("cobblestone", 64, "");
}
