ALTER TABLE `element` ADD COLUMN `is_draft` INTEGER;
